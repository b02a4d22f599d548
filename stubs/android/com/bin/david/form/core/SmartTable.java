// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A view that draws a TableData as a grid: an optional title line, an optional row of column
 * letters, the column titles, one row per item, an optional count row, and optionally row numbers
 * down the left. It is as large as its rows where the parent allows; where it is smaller it
 * scrolls by dragging, with fixed columns (and, with isFixedTitle, the header rows) held in place.
 * A tap on a row calls the TableData's OnRowClickListener.
 */
public class SmartTable<T> extends View {

    private static final int GRID = 0xFFDDDDDD;
    private static final int SEQUENCE_BG = 0xFFF2F2F2;

    private final TableConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private final int touchSlop;
    private TableData<T> tableData;
    private boolean zoom;

    // Layout of the current data, rebuilt by measureTable().
    private List<Column> columns = Collections.emptyList();
    private List<T> rows = Collections.emptyList();
    private Object[][] values = new Object[0][];
    private String[][] texts = new String[0][];
    private String[] counts;
    private int[] colLefts = new int[0];
    private int[] colWidths = new int[0];
    private int ySeqWidth;
    private int titleHeight;
    private int xSeqHeight;
    private int columnTitleHeight;
    private int headerHeight;
    private int rowHeight;
    private int tableWidth;
    private int tableHeight;

    private int offsetX;
    private int offsetY;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new TableConfig(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** Shows a new table (null clears it), scrolled back to its top left corner. */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    /** Adds rows at the end (isFoot) or at the start of the current table. */
    public void addData(List<T> t, boolean isFoot) {
        if (tableData == null || t == null) {
            return;
        }
        if (isFoot) {
            tableData.getT().addAll(t);
        } else {
            tableData.getT().addAll(0, t);
        }
        requestLayout();
        invalidate();
    }

    /** Kept for the callers; the table is not zoomed. */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    private void measureTable() {
        columns = tableData != null ? tableData.getColumns() : Collections.<Column>emptyList();
        rows = tableData != null ? new ArrayList<>(tableData.getT()) : Collections.<T>emptyList();
        int n = columns.size();
        int m = rows.size();
        int hp = config.horizontalPadding;
        int vp = config.getVerticalPadding();
        values = new Object[m][n];
        texts = new String[m][n];
        colWidths = new int[n];
        colLefts = new int[n];
        counts = tableData != null && tableData.isShowCount() ? new String[n] : null;

        config.getColumnTitleStyle().fillPaint(paint);
        columnTitleHeight = lineHeight() + 2 * vp;
        for (int j = 0; j < n; j++) {
            colWidths[j] = (int) Math.ceil(paint.measureText(columns.get(j).getColumnName()));
        }
        config.getContentStyle().fillPaint(paint);
        rowHeight = lineHeight() + 2 * vp;
        for (int j = 0; j < n; j++) {
            Column column = columns.get(j);
            ImageResDrawFormat image = column.getDrawFormat();
            rowHeight = Math.max(rowHeight, column.getMinHeight());
            if (image != null) {
                rowHeight = Math.max(rowHeight, image.getImageHeight() + 2 * vp);
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < m; i++) {
                values[i][j] = column.getValue(rows.get(i));
                texts[i][j] = column.format(values[i][j]);
                float w = image != null ? image.getImageWidth() : paint.measureText(texts[i][j]);
                colWidths[j] = Math.max(colWidths[j], (int) Math.ceil(w));
                if (counts != null && column.isAutoCount()) {
                    sum = sum.add(number(values[i][j], texts[i][j]));
                }
            }
            if (counts != null) {
                counts[j] = column.isAutoCount() ? sum.stripTrailingZeros().toPlainString() : "";
                colWidths[j] = Math.max(colWidths[j], (int) Math.ceil(paint.measureText(counts[j])));
            }
        }
        tableWidth = 0;
        config.sequenceStyle.fillPaint(paint);
        ySeqWidth = config.isShowYSequence() ? (int) Math.ceil(paint.measureText(String.valueOf(Math.max(m, 10)))) + 2 * hp : 0;
        xSeqHeight = config.isShowXSequence() ? lineHeight() + 2 * vp : 0;
        for (int j = 0; j < n; j++) {
            colWidths[j] += 2 * hp;
            colLefts[j] = ySeqWidth + tableWidth;
            tableWidth += colWidths[j];
        }
        tableWidth += ySeqWidth;
        config.tableTitleStyle.fillPaint(paint);
        titleHeight = tableData != null && config.isShowTableTitle() ? lineHeight() + 2 * vp : 0;
        headerHeight = titleHeight + xSeqHeight + columnTitleHeight;
        tableHeight = tableData == null ? 0 : headerHeight + rowHeight * (m + (counts != null ? 1 : 0));
    }

    private static BigDecimal number(Object value, String text) {
        try {
            return new BigDecimal(value instanceof Number ? value.toString() : text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private int lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(resolveSize(tableWidth, widthMeasureSpec), resolveSize(tableHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollTable(0, 0);
    }

    /** Where column j is drawn: scrolled with the rows, or held at the left once a fixed column would leave. */
    private int[] columnLefts() {
        int[] lefts = new int[columns.size()];
        int pinned = ySeqWidth;
        for (int j = 0; j < lefts.length; j++) {
            lefts[j] = colLefts[j] - offsetX;
            if (columns.get(j).isFixed()) {
                lefts[j] = Math.max(lefts[j], pinned);
                pinned = lefts[j] + colWidths[j];
            }
        }
        return lefts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        int[] lefts = columnLefts();
        int headerTop = config.isFixedTitle() ? 0 : -offsetY;
        int bodyTop = headerHeight - offsetY;

        canvas.save();
        if (config.isFixedTitle()) {
            canvas.clipRect(0, headerHeight, getWidth(), getHeight());
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int j = 0; j < columns.size(); j++) {
                if (columns.get(j).isFixed() == (pass == 1)) {
                    drawBody(canvas, j, lefts[j], bodyTop);
                }
            }
        }
        if (ySeqWidth > 0) {
            for (int i = 0; i < rows.size(); i++) {
                drawSequence(canvas, bodyTop + i * rowHeight, rowHeight, String.valueOf(i + 1));
            }
            if (counts != null) {
                drawSequence(canvas, bodyTop + rows.size() * rowHeight, rowHeight, "");
            }
        }
        canvas.restore();

        if (titleHeight > 0) {
            config.tableTitleStyle.fillPaint(paint);
            drawText(canvas, tableData.getTableName(), Math.min(tableWidth, getWidth()) / 2f, headerTop + titleHeight / 2f);
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int j = 0; j < columns.size(); j++) {
                if (columns.get(j).isFixed() == (pass == 1)) {
                    drawHeader(canvas, j, lefts[j], headerTop + titleHeight, lefts[j] != colLefts[j] - offsetX);
                }
            }
        }
        if (ySeqWidth > 0) {
            drawSequence(canvas, headerTop + titleHeight, xSeqHeight + columnTitleHeight, "");
        }
    }

    private void drawHeader(Canvas canvas, int j, int left, int top, boolean pinned) {
        int right = left + colWidths[j];
        if (xSeqHeight > 0) {
            rect.set(left, top, right, top + xSeqHeight);
            fill(canvas, SEQUENCE_BG);
            config.sequenceStyle.fillPaint(paint);
            drawText(canvas, letters(j), rect.exactCenterX(), rect.exactCenterY());
            grid(canvas);
        }
        rect.set(left, top + xSeqHeight, right, top + xSeqHeight + columnTitleHeight);
        if (pinned) {
            fill(canvas, Color.WHITE);
        }
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setFakeBoldText(true);
        drawText(canvas, columns.get(j).getColumnName(), rect.exactCenterX(), rect.exactCenterY());
        paint.setFakeBoldText(false);
        grid(canvas);
    }

    @SuppressWarnings("unchecked")
    private void drawBody(Canvas canvas, int j, int left, int top) {
        Column column = columns.get(j);
        boolean pinned = left != colLefts[j] - offsetX;
        ImageResDrawFormat image = column.getDrawFormat();
        ICellBackgroundFormat<CellInfo> background = config.getContentCellBackgroundFormat();
        int right = left + colWidths[j];
        int m = rows.size();
        for (int i = 0, end; i < m; i = end) {
            end = i + 1;
            while (column.isAutoMerge() && end < m && texts[end][j].equals(texts[i][j])) {
                end++;
            }
            rect.set(left, top + i * rowHeight, right, top + end * rowHeight);
            if (rect.bottom < 0 || rect.top > getHeight()) {
                continue;
            }
            if (pinned) {
                fill(canvas, Color.WHITE);
            }
            if (background != null) {
                background.drawBackground(canvas, rect, new CellInfo<>(rows.get(i), i, j, column, texts[i][j]), paint);
            }
            if (image != null) {
                image.draw(canvas, rect, values[i][j], texts[i][j], i);
            } else {
                config.getContentStyle().fillPaint(paint);
                drawText(canvas, texts[i][j], rect.exactCenterX(), rect.exactCenterY());
            }
            grid(canvas);
        }
        if (counts != null) {
            rect.set(left, top + m * rowHeight, right, top + (m + 1) * rowHeight);
            if (pinned) {
                fill(canvas, Color.WHITE);
            }
            config.getContentStyle().fillPaint(paint);
            drawText(canvas, counts[j], rect.exactCenterX(), rect.exactCenterY());
            grid(canvas);
        }
    }

    private void drawSequence(Canvas canvas, int top, int height, String text) {
        rect.set(0, top, ySeqWidth, top + height);
        fill(canvas, SEQUENCE_BG);
        config.sequenceStyle.fillPaint(paint);
        drawText(canvas, text, rect.exactCenterX(), rect.exactCenterY());
        grid(canvas);
    }

    private void fill(Canvas canvas, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(rect, paint);
    }

    private void grid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(GRID);
        canvas.drawRect(rect, paint);
    }

    /** Text centred on (x, y) in the paint's current style. */
    private void drawText(Canvas canvas, String text, float x, float y) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
    }

    /** Column letters: A..Z, AA, AB, ... */
    private static String letters(int index) {
        StringBuilder s = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            s.insert(0, (char) ('A' + (i - 1) % 26));
        }
        return s.toString();
    }

    private void scrollTable(float dx, float dy) {
        offsetX = Math.max(0, Math.min((int) (offsetX + dx), tableWidth - getWidth()));
        offsetY = Math.max(0, Math.min((int) (offsetY + dy), tableHeight - getHeight()));
        invalidate();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction > 0 ? offsetX < tableWidth - getWidth() : offsetX > 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction > 0 ? offsetY < tableHeight - getHeight() : offsetY > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                if (!dragging && Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop) {
                    // The table takes the drag only where it can scroll that way; else the parent may.
                    dragging = Math.abs(dx) > Math.abs(dy)
                            ? canScrollHorizontally(dx < 0 ? 1 : -1) : canScrollVertically(dy < 0 ? 1 : -1);
                    ViewParent parent = getParent();
                    if (dragging && parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollTable(lastX - x, lastY - y);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.abs(x - downX) <= touchSlop && Math.abs(y - downY) <= touchSlop) {
                    performClick();
                    clickAt(x, y);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Finds the item row and column under (x, y) and hands them to the row click listener. */
    private void clickAt(float x, float y) {
        TableData.OnRowClickListener<T> listener = tableData != null ? tableData.getOnRowClickListener() : null;
        float bodyTop = headerHeight - offsetY;
        if (listener == null || y < bodyTop || (config.isFixedTitle() && y < headerHeight) || x < ySeqWidth) {
            return;
        }
        int row = (int) ((y - bodyTop) / rowHeight);
        if (row >= rows.size()) {
            return;
        }
        int[] lefts = columnLefts();
        int hit = -1;
        for (int j = 0; j < lefts.length; j++) {
            if (x >= lefts[j] && x < lefts[j] + colWidths[j] && (hit < 0 || columns.get(j).isFixed())) {
                hit = j;
            }
        }
        if (hit >= 0) {
            listener.onClick(columns.get(hit), rows.get(row), hit, row);
        }
    }
}
