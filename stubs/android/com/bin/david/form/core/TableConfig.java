// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.core;

import android.content.Context;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;

/** How a SmartTable draws: text styles, paddings, which header parts show and stay fixed. */
public class TableConfig {

    private static final int TEXT = 0xFF333333;

    private FontStyle contentStyle;
    private FontStyle columnTitleStyle;
    final FontStyle tableTitleStyle;
    final FontStyle sequenceStyle;
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence;
    private boolean fixedTitle;
    private int verticalPadding;
    final int horizontalPadding;

    TableConfig(Context context) {
        contentStyle = new FontStyle(context, 13, TEXT);
        columnTitleStyle = new FontStyle(context, 13, TEXT);
        tableTitleStyle = new FontStyle(context, 15, TEXT);
        sequenceStyle = new FontStyle(context, 12, 0xFF888888);
        verticalPadding = DensityUtils.dp2px(context, 8);
        horizontalPadding = DensityUtils.dp2px(context, 10);
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        this.contentStyle = contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public void setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat) {
        this.contentCellBackgroundFormat = contentCellBackgroundFormat;
    }

    /** A title line with the TableData's name above the columns. */
    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
    }

    /** A header row of column letters (A, B, ...). */
    public boolean isShowXSequence() {
        return showXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
    }

    /** A left column of row numbers (1, 2, ...). */
    public boolean isShowYSequence() {
        return showYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
    }

    /** The header rows stay in place while the rows scroll (when the table is shorter than its rows). */
    public boolean isFixedTitle() {
        return fixedTitle;
    }

    public void setFixedTitle(boolean fixedTitle) {
        this.fixedTitle = fixedTitle;
    }

    /** Space above and below the text of each row, in pixels. */
    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }
}
