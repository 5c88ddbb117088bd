/*
 * A dialog holding a grid: one item per map entry, the entry's name under its icon (a drawable
 * named by the entry's value). A tap reports the item's position to the listener and closes the
 * dialog.
 */
package com.velrirel.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrirel.utils.VelriRelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built only through Builder, because the constructor is private.
 */
public class BottomSheet extends Dialog {

    public interface BottomSheetClickListener {
        void onClickItem(int position);
    }

    private BottomSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        /**
         * With the defaults of four columns and one row, at most four items show. Logos are 96 by
         * 96 in LinearLayout.LayoutParams units, which are pixels.
         */
        private int numColumns = 4;
        private int logoWidth = 96;
        private int numRows = 1;
        private List<Map.Entry<String, String>> items = new ArrayList<Map.Entry<String, String>>();
        private BottomSheetClickListener listener;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder numColumns(int numColumns) {
            this.numColumns = numColumns;
            return this;
        }

        public Builder logoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public Builder numRows(int numRows) {
            this.numRows = numRows;
            return this;
        }

        /**
         * Replaces any earlier items, then appends each map's entries in that HashMap's iteration
         * order. The position passed to the listener is the index in this flattened list, so two
         * maps of one entry each give positions 0 and 1.
         */
        public Builder dataMap(ArrayList<HashMap<String, String>> dataMap) {
            items = new ArrayList<Map.Entry<String, String>>();
            for (HashMap<String, String> map : dataMap) {
                items.addAll(map.entrySet());
            }
            return this;
        }

        public Builder listener(BottomSheetClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            final BottomSheet sheet = new BottomSheet(context, themeResId);
            GridView grid = new GridView(context);
            grid.setNumColumns(numColumns);
            // The adapter and click listener read the Builder's fields when they run, not when
            // build is called. Changing items, rows, logo width or listener after build therefore
            // changes an already built sheet, though the column count set on the grid stays.
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    // Items beyond columns times rows are never shown or clickable; for example,
                    // ten entries with 4 columns and 2 rows show eight.
                    return Math.min(items.size(), numColumns * numRows);
                }

                @Override
                public Object getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // convertView is ignored, so each call builds new views.
                    LinearLayout item = new LinearLayout(context);
                    item.setOrientation(LinearLayout.VERTICAL);
                    item.setGravity(Gravity.CENTER_HORIZONTAL);
                    ImageView logo = new ImageView(context);
                    // The entry's value is passed as a drawable name to
                    // VelriRelUtil.getResourceId, and the entry's key becomes the caption below.
                    logo.setImageResource(VelriRelUtil.getResourceId(context, "drawable", items.get(position).getValue()));
                    item.addView(logo, new LinearLayout.LayoutParams(logoWidth, logoWidth));
                    TextView name = new TextView(context);
                    name.setText(items.get(position).getKey());
                    item.addView(name);
                    return item;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The sheet closes before the listener runs, whether or not a listener is set.
                    sheet.dismiss();
                    if (listener != null) {
                        listener.onClickItem(position);
                    }
                }
            });
            sheet.setContentView(grid);
            // getWindow is used after setContentView, and Gravity.BOTTOM anchors the dialog to the
            // bottom edge of the screen.
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            return sheet;
        }
    }
}
