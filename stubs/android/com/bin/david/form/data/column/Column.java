// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A table column: its title and the field of the row item it shows. The field name may be a
 * dotted path ("project.shortName") followed through nested objects.
 */
public class Column<T> {

    private final String columnName;
    private final String fieldName;
    private IFormat<T> format;
    private ImageResDrawFormat<T> drawFormat;
    private int minHeight;
    private boolean fixed;
    private boolean autoMerge;
    private boolean autoCount;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        this.format = format;
    }

    public Column(String columnName, String fieldName, ImageResDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ImageResDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(ImageResDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    /** The value at this column's field path in a row item; null where the path breaks off. */
    public Object getValue(Object item) {
        Object value = item;
        for (String name : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = readMember(value, name);
        }
        return value;
    }

    /** The cell text of a value: the column's format, else the value's own text ("" for null). */
    @SuppressWarnings("unchecked")
    public String format(Object value) {
        String text = format != null ? format.format((T) value) : value != null ? String.valueOf(value) : null;
        return text != null ? text : "";
    }

    private static Object readMember(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        String cap = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + cap, "is" + cap, name}) {
            try {
                Method method = target.getClass().getMethod(getter);
                return method.invoke(target);
            } catch (NoSuchMethodException ignored) {
                // try the next getter form
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
