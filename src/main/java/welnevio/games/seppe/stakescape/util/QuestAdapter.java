/*
 * List adapter that draws each Quest as a row with its name in a custom asset font and a colored
 * stone: green when completed, yellow when only started, red otherwise.
 */
package welnevio.games.seppe.stakescape.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.quests.Quest;

import java.util.List;

public class QuestAdapter extends BaseAdapter {
	
	private List<Quest> quests;
	private Context context;
	private LayoutInflater layoutInflater;
	
	public QuestAdapter(List<Quest> quests, Context context){
		this.context = context;
		this.quests = quests;
		// The inflater is fetched once here and reused by every getView call.
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		int counter = 0;
		// A null quest list yields zero rows.
		if(quests != null){
			counter = quests.size();
		}
		return counter;
	}

	@Override
	public Quest getItem(int i) {
		return quests.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Quest quest = quests.get(position);
		// Ignores the recycled view and inflates a new row on each call, and loads the font from
		// assets on each call too.
		View listItem = layoutInflater.inflate(R.layout.list_item_quest, null);
		Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/runescape.ttf");
		ImageView ivJailQuest = (ImageView) listItem.findViewById(R.id.ivJailQuest);
		TextView lblJailQuest = (TextView) listItem.findViewById(R.id.lblJailQuest);
		lblJailQuest.setTypeface(custom_font);
		lblJailQuest.setText(quest.getQuestName());
		System.out.println("The quest name: " + quest.getQuestName()); 
		// Completed is checked first, so a quest that is both started and completed shows green.
		if(quest.isCompleted()){
			lblJailQuest.setTextColor(Color.GREEN);
			ivJailQuest.setImageResource(R.drawable.greenstone);
		} else if(quest.isStarted()){
			lblJailQuest.setTextColor(Color.YELLOW);
			ivJailQuest.setImageResource(R.drawable.yellowstone);
		} else{
			lblJailQuest.setTextColor(Color.RED);
			ivJailQuest.setImageResource(R.drawable.redstone);
		}
		return listItem;
	}
}
