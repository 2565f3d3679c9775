/*
 * Shows the details of one boss chosen on the previous screen: its name, hp, images and
 * weaknesses, plus a grid of its loot. onCreate loads the saved player from an XML file in the
 * app's files directory when that file exists, reads the boss index from the intent extra (0 if
 * absent), and looks the boss up in a list built from that player. The loot list is kept in a
 * field and handed to the grid adapter, so a tapped grid position indexes the same list.
 * updateBossInformation then fetches the boss again and shows one of four panels, chosen by
 * whether the boss is a DoubleFase, TripleFase, HexaFase or none of these.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.bosses.bossfase.DoubleFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.HexaFase;
import welnevio.games.seppe.stakescape.bosses.bossfase.TripleFase;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Four panel groups hold the views for one-, two-, three- and six-phase bosses; only the panel
 * matching the current boss is made visible.
 */
public class InformationBossActivity extends Activity {
	/**
	 * Single boss elements
	 */
	private RelativeLayout rlSingleBoss;
	private TextView lblBossName, lblBossHp, lblSingleWeakness;
	private ImageView ivSingleBoss;

	/**
	 * Two bosses elements
	 */
	private RelativeLayout rlDoubleBoss;
	private ImageView ivDoubleBoss1, ivDoubleBoss2;
	private TextView lblDoubleWeakness1, lblDoubleWeakness2;

	/**
	 * Three bosses elements
	 */
	private RelativeLayout rlTripleBoss;
	private ImageView ivTripleBoss1, ivTripleBoss2, ivTripleBoss3;
	private TextView lblTripleWeakness1, lblTripleWeakness2, lblTripleWeakness3;

	/**
	 * Six bosses elements
	 */
	private RelativeLayout rlHexaBoss;
	private ImageView ivHexaBoss1, ivHexaBoss2, ivHexaBoss3, ivHexaBoss4,
			ivHexaBoss5, ivHexaBoss6;
	private TextView lblHexaWeakness1, lblHexaWeakness2, lblHexaWeakness3,
			lblHexaWeakness4, lblHexaWeakness5, lblHexaWeakness6;

	/**
	 * Loot elements and general variables
	 */
	private GridView gvLootTable;
	private TextView lblSelectedLoot;
	/**
	 * Boss shown on screen; the grid click listener reads its rarity table, so it must be set
	 * before any tap can arrive.
	 */
	private Boss boss;
	/**
	 * Replaced in onCreate by the boss's loot table; the same list backs the grid adapter and the
	 * click lookup.
	 */
	List<Item> loot = new ArrayList<Item>();

	/**
	 * Stays null when no saved XML file exists, and is still passed to BossList in getBoss.
	 */
	private Player player; // Loading the player to create boss list
	/**
	 * Index into the list returned by BossList, taken from the intent extra keyed by
	 * InformationSelectBossActivity.bossSelection.
	 */
	private int selectedBoss; // Retrieves selected boss from previous activity

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_information_boss);
		// Loading player to get boss list
		String xmlFilePath = getFilesDir().getPath().toString()
				+ Data.xmlFileName;

		Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

		// Only an existing file is parsed; otherwise player keeps its default null.
		File input = new File(xmlFilePath);
		// If file exists load complete player pojo
		if (input.exists())
			player = Util.loadFromXml(xmlFilePath);

		// Getting selected boss
		selectedBoss = getIntent().getIntExtra(
				InformationSelectBossActivity.bossSelection, 0);

		// Retrieving single fase boss elements
		lblBossName = (TextView) findViewById(R.id.tvBossName);
		lblBossHp = (TextView) findViewById(R.id.tvBossHp);
		rlSingleBoss = (RelativeLayout) findViewById(R.id.rlSingleBoss);
		ivSingleBoss = (ImageView) findViewById(R.id.ivSingleBoss);
		lblSingleWeakness = (TextView) findViewById(R.id.tvBossWeakness);

		// Retrieving double fase boss elements
		rlDoubleBoss = (RelativeLayout) findViewById(R.id.rlDoubleBoss);
		ivDoubleBoss1 = (ImageView) findViewById(R.id.ivDoubleBoss1);
		ivDoubleBoss2 = (ImageView) findViewById(R.id.ivDoubleBoss2);
		lblDoubleWeakness1 = (TextView) findViewById(R.id.tvdoubleWeakness1);
		lblDoubleWeakness2 = (TextView) findViewById(R.id.tvdoubleWeakness2);

		// Retrieving triple fase boss elements
		rlTripleBoss = (RelativeLayout) findViewById(R.id.rlTripleBoss);
		ivTripleBoss1 = (ImageView) findViewById(R.id.ivTripleBoss1);
		ivTripleBoss2 = (ImageView) findViewById(R.id.ivTripleBoss2);
		ivTripleBoss3 = (ImageView) findViewById(R.id.ivTripleBoss3);
		lblTripleWeakness1 = (TextView) findViewById(R.id.tvTripleWeakness1);
		lblTripleWeakness2 = (TextView) findViewById(R.id.tvTripleWeakness2);
		lblTripleWeakness3 = (TextView) findViewById(R.id.tvTripleWeakness3);

		// Retrieving six fase boss elements
		rlHexaBoss = (RelativeLayout) findViewById(R.id.rlHexaBoss);
		ivHexaBoss1 = (ImageView) findViewById(R.id.ivHexaBoss1);
		ivHexaBoss2 = (ImageView) findViewById(R.id.ivHexaBoss2);
		ivHexaBoss3 = (ImageView) findViewById(R.id.ivHexaBoss3);
		ivHexaBoss4 = (ImageView) findViewById(R.id.ivHexaBoss4);
		ivHexaBoss5 = (ImageView) findViewById(R.id.ivHexaBoss5);
		ivHexaBoss6 = (ImageView) findViewById(R.id.ivHexaBoss6);

		lblHexaWeakness1 = (TextView) findViewById(R.id.tvHexaWeakness1);
		lblHexaWeakness2 = (TextView) findViewById(R.id.tvHexaWeakness2);
		lblHexaWeakness3 = (TextView) findViewById(R.id.tvHexaWeakness3);
		lblHexaWeakness4 = (TextView) findViewById(R.id.tvHexaWeakness4);
		lblHexaWeakness5 = (TextView) findViewById(R.id.tvHexaWeakness5);
		lblHexaWeakness6 = (TextView) findViewById(R.id.tvHexaWeakness6);

		// Loot table elements
		gvLootTable = (GridView) findViewById(R.id.gvLoot);
		lblSelectedLoot = (TextView) findViewById(R.id.tvLootTable);

		// An index outside the boss list makes List.get throw, so the selecting screen must pass a
		// valid position.
		boss = getBoss(selectedBoss);
		loot = boss.getLootTable();

		gvLootTable.setAdapter(new ItemImageAdapter(this, loot));
		// Every view must be looked up before this call, because updateBossInformation writes to
		// all four panels.
		updateBossInformation();

		gvLootTable.setOnItemClickListener(new GridView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is the grid cell index, used directly on loot, the list given to the
				// adapter.
				Item selected = loot.get(position);
				// Shows text such as "Loot Table: Selected <name> - <rarity text>", where the
				// rarity text is the boss's rarity table entry for the item's rarity value.
				lblSelectedLoot.setText("Loot Table: Selected "
						+ selected.getName()
						+ " - "
						+ boss.getRarity().getRarity(
								selected.getRarity()));
			}
		});
	}

	/**
	 * Updates views and fields with boss information
	 */
	public void updateBossInformation() {
		// Builds a new boss from selectedBoss instead of reusing the boss field, which costs a
		// second BossList construction.
		Boss boss = getBoss(selectedBoss);

		lblBossName.setText("Name: " + boss.getName());
		lblBossHp.setText("Hp: " + boss.getHp());

		// The type checks run in this order and the first match wins; any boss that is none of the
		// three phase types falls through to the single panel.
		if (boss instanceof DoubleFase) {
			// Each branch sets all four panels, so exactly one panel is visible whichever branch
			// runs.
			rlSingleBoss.setVisibility(View.INVISIBLE);
			rlDoubleBoss.setVisibility(View.VISIBLE);
			rlTripleBoss.setVisibility(View.INVISIBLE);
			rlHexaBoss.setVisibility(View.INVISIBLE);
			// The shared weakness label keeps only its heading here; the per-phase weaknesses go
			// into the panel's own labels.
			lblSingleWeakness.setText("Weakness: ");
			// Concatenating with an empty string turns the weakness value into text for the label.
			lblDoubleWeakness1.setText("" + ((DoubleFase) boss).getWeakness1());
			lblDoubleWeakness2.setText("" + ((DoubleFase) boss).getWeakness2());
			ivDoubleBoss1.setImageResource(((DoubleFase) boss).getImage1());
			ivDoubleBoss2.setImageResource(((DoubleFase) boss).getImage2());
		} else if (boss instanceof TripleFase) {
			rlSingleBoss.setVisibility(View.INVISIBLE);
			rlDoubleBoss.setVisibility(View.INVISIBLE);
			rlTripleBoss.setVisibility(View.VISIBLE);
			rlHexaBoss.setVisibility(View.INVISIBLE);
			lblSingleWeakness.setText("Weakness: ");
			lblTripleWeakness1.setText(""
					+ ((TripleFase) boss).getWeakness1());
			lblTripleWeakness2.setText(""
					+ ((TripleFase) boss).getWeakness2());
			lblTripleWeakness3.setText(""
					+ ((TripleFase) boss).getWeakness3());
			ivTripleBoss1.setImageResource(((TripleFase) boss).getImage1());
			ivTripleBoss2.setImageResource(((TripleFase) boss).getImage2());
			ivTripleBoss3.setImageResource(((TripleFase) boss).getImage3());
		} else if (boss instanceof HexaFase) {
			rlSingleBoss.setVisibility(View.INVISIBLE);
			rlDoubleBoss.setVisibility(View.INVISIBLE);
			rlTripleBoss.setVisibility(View.INVISIBLE);
			rlHexaBoss.setVisibility(View.VISIBLE);
			// Six-phase bosses get no heading on the shared label at all.
			lblSingleWeakness.setText("");
			lblHexaWeakness1.setText(""
					+ ((HexaFase) boss).getWeakness1());
			lblHexaWeakness2.setText(""
					+ ((HexaFase) boss).getWeakness2());
			lblHexaWeakness3.setText(""
					+ ((HexaFase) boss).getWeakness3());
			lblHexaWeakness4.setText(""
					+ ((HexaFase) boss).getWeakness4());
			lblHexaWeakness5.setText(""
					+ ((HexaFase) boss).getWeakness5());
			lblHexaWeakness6.setText(""
					+ ((HexaFase) boss).getWeakness6());
			ivHexaBoss1.setImageResource(((HexaFase) boss).getImage1());
			ivHexaBoss2.setImageResource(((HexaFase) boss).getImage2());
			ivHexaBoss3.setImageResource(((HexaFase) boss).getImage3());
			ivHexaBoss4.setImageResource(((HexaFase) boss).getImage4());
			ivHexaBoss5.setImageResource(((HexaFase) boss).getImage5());
			ivHexaBoss6.setImageResource(((HexaFase) boss).getImage6());
		} else {
			rlSingleBoss.setVisibility(View.VISIBLE);
			rlDoubleBoss.setVisibility(View.INVISIBLE);
			rlTripleBoss.setVisibility(View.INVISIBLE);
			rlHexaBoss.setVisibility(View.INVISIBLE);
			lblSingleWeakness.setText("");
			ivSingleBoss.setImageResource(boss.getImgResource());
			// Checking if boss has a weakness
			if (boss.getWeaknesses() != null) {
				String weakness = "Weakness: ";
				int count = 0;
				// Example: with weaknesses [A, B], count becomes 1 after A, which is below 2, so
				// ", " is added; after B count becomes 2 and nothing is added, giving "Weakness:
				// A, B".
				for (WeaponClass c : boss.getWeaknesses()) {
					weakness += c.toString();
					// The separator is only added between entries, so a single weakness prints
					// on its own.
					if (++count < boss.getWeaknesses().size())
						weakness += ", ";
				}
				lblSingleWeakness.setText(weakness);
			} else {
				lblSingleWeakness.setText("");
			}
		}
	}

	/**
	 * Redirects back to information select boss activity
	 */
	@Override
	public void onBackPressed() {
		// The back key closes this activity; nothing is saved, since this screen only reads player
		// data.
		super.onBackPressed();
		finish();
	}

	/**
	 * Generating a boss list
	 * 
	 * @param position
	 * @return boss of correct position in boss list
	 */
	public Boss getBoss(int position) {
		// A fresh BossList is built from the player on every call, so onCreate's two lookups build
		// two separate lists.
		List<Boss> bossList = new BossList(player).getBossList();
		return bossList.get(position);
	}
}
