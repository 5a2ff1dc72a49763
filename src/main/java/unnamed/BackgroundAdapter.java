/*
 * Feeds a grid one square thumbnail per drawable resource id, in array order. The position doubles
 * as the item id, and getItem returns the boxed resource id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroundAdapter extends BaseAdapter {
    private final int[] drawableIds;
    private final Context context;

    public BackgroundAdapter(int[] drawableIds, Context context) {
        this.drawableIds = drawableIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return this.drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView, so the grid always gets back the
        // one view type this adapter builds.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(this.context);
        // 40dp converted to pixels and used for both sides; at density 2.0 that is 80 by 80 px.
        int size = DensityUtil.dp(this.context, 40.0f);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setImageResource(this.drawableIds[position]);
        return imageView;
    }
}
