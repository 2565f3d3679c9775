/*
 * Grid adapter for inventory items. getView reuses or inflates a cell, tints it green when the
 * item is highlighted, writes a yellow label and sets the item image. The label shows the amount
 * unless it is 1, and a short tag replaces it for clue scrolls and the two rumble chests.
 */
package welnevio.games.seppe.stakescape.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.minigames.rumble.GwdChest;
import welnevio.games.seppe.stakescape.items.minigames.rumble.WildyChest;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;

import java.util.List;

public class ItemImageAdapter extends BaseAdapter{
	
	private List<Item> itemList;
	private Context context;
	
	public ItemImageAdapter(Context context, List<Item> itemList){
		this.context = context;
		this.itemList = itemList;
		System.out.println("inventory" + itemList.size());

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
		// A null list is shown as an empty grid.
		int counter = 0;
		if(itemList != null){
			counter = itemList.size();
		}
		return counter;
	}

	@Override
	public Item getItem(int i) {
		return itemList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Item item = itemList.get(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		if (view == null) {
			gridView = mInflater.inflate(R.layout.single_grid_item, null);
		} else {
			gridView = view;
		}
		RelativeLayout rlBackground = (RelativeLayout) gridView.findViewById(R.id.rlBackground);
		//set background color if item is highlited, also on a recycled cell.
		if(item.isHighlited()){
			// Alpha 100 of 255 gives a see-through green over the cell.
			rlBackground.setBackgroundColor(Color.argb(100,0,255,0));
		}else{
			// Color 0 is fully transparent, clearing any earlier tint.
			rlBackground.setBackgroundColor(0);
		}
		TextView textView = (TextView) gridView.findViewById(R.id.grid_text);
		ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_image);
		
		// Text color and text are set on every call, since a recycled cell may still hold another
		// item's label.
		textView.setTextColor(Color.YELLOW);
		if(item.getAmount() == 1){
			textView.setText("");
		}
		else{
			// Player.valueToString formats the count; an amount of 1 leaves the label empty, so
			// single items show no number.
			textView.setText(Player.valueToString(item.getAmount()));
		}
		// Runs after the amount text, so the tag wins: an easy clue scroll with amount 3 shows E,
		// not the count.
		if(item instanceof ClueScrollEasy){
			textView.setText("E");
		}
		else if(item instanceof ClueScrollMedium){
			textView.setText("M");
		}
		else if(item instanceof ClueScrollHard){
			textView.setText("H");
		}
		else if(item instanceof ClueScrollElite){
			textView.setText("EL");
		}
		else if(item instanceof GwdChest){
			textView.setText("GWD");
		}
		else if(item instanceof WildyChest){
			textView.setText("WIL");
		}
		imageView.setImageResource(item.getImageResource());
		return gridView;
	}
}
