/*
 * Grid adapter that shows each Boss as an image sized in scaled pixels. getView reuses or inflates
 * a boss cell, sets the boss drawable as the image view's background, and decodes the same
 * resource to read its natural width and height. It picks a fixed box from that shape. Corp and
 * TzhaarKet then get fixed boxes of their own, and the view is asked to lay out again.
 */
package welnevio.games.seppe.stakescape.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.Corp;
import welnevio.games.seppe.stakescape.bosses.TzhaarKet;

import java.util.List;

public class BossImageAdapter extends BaseAdapter {

	private List<Boss> bossList;
	private Context context;

	public BossImageAdapter(Context context, List<Boss> bossList) {
		this.context = context;
		this.bossList = bossList;
		System.out.println("inventory" + bossList.size());

	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		int counter = 0;
		if (bossList != null) {
			counter = bossList.size();
		}
		return counter;
	}

	@Override
	public Boss getItem(int i) {
		return bossList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Every row reports id 0, so ids cannot tell bosses apart.
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Boss boss = bossList.get(position);
		int height = 0;
		int width = 0;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		// A recycled cell keeps its old layout params until they are overwritten below, so every
		// branch sets both height and width.
		if (view == null) {
			gridView = mInflater.inflate(R.layout.grid_item_boss, null);
		} else {
			gridView = view;
		}
		ImageView ivBoss = (ImageView) gridView.findViewById(R.id.ivBoss);
		ivBoss.setBackgroundResource(boss.getImgResource());

		// Decoded only to read the drawable's pixel size for choosing the box shape.
		Bitmap bm = BitmapFactory.decodeResource(context.getResources(),
				boss.getImgResource());
		width = bm.getWidth();
		height = bm.getHeight();
		// Portrait or square images get a box 32 sp wide by 50 sp high; applyDimension turns sp
		// into pixels using the display's scaled density.
		if (width <= height) {
			// the picture is at least as high as it's wide.
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							32,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;
		} else if ((height / width > 0.75)
				&& (height / width < 1.25)) {
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							40,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;

		} else if ((width / height > 0.75)
				&& (width / height < 1.25)) {
			// the width is less than twice the height.
			// place this pic in a rectangle.
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							40,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;
		} else {
			// the width is at least twice the height.
			// place this pic in a wide rectangle.
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							25,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;
		}

		// hard code the sizes of the larger bosses.
		if (boss instanceof Corp) {
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							40,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;
		} else if (boss instanceof TzhaarKet) {
			height = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							50,
							context.getResources()
									.getDisplayMetrics());
			width = (int) TypedValue
					.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							40,
							context.getResources()
									.getDisplayMetrics());
			ivBoss.getLayoutParams().height = height;
			ivBoss.getLayoutParams().width = width;
		}
		// Layout params were changed in place rather than through setLayoutParams, so the view
		// must be told to measure and lay out again for the new size to show.
		ivBoss.requestLayout();
		return gridView;
	}
}
