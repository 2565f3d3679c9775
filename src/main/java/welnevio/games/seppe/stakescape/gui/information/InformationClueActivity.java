/*
 * Shows clue scrolls and a mystery box in one grid and, when one is tapped, fills a second grid
 * with the items it can yield, echoing the tapped item's name and image in a label and an image
 * view. onCreate links the views, builds the fixed clue list and installs one click listener per
 * grid. The clue listener calls setClueLoot, which rebuilds the loot list and swaps the loot
 * grid's adapter. The two listeners share previousSelectedClue and previousSelectedLoot, where -1
 * means nothing selected, and each listener resets the other grid's marker after every tap.
 * Tapping the same cell twice in a row clears the selection.
 */
package welnevio.games.seppe.stakescape.gui.information;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.DragonBoltTips;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.Feathers;
import welnevio.games.seppe.stakescape.items.KrakenTentacle;
import welnevio.games.seppe.stakescape.items.MysteryBox;
import welnevio.games.seppe.stakescape.items.RuneOre;
import welnevio.games.seppe.stakescape.items.SnapdragonSeed;
import welnevio.games.seppe.stakescape.items.ZulrahScales;
import welnevio.games.seppe.stakescape.items.armor.boots.HolySandals;
import welnevio.games.seppe.stakescape.items.armor.boots.RangerBoots;
import welnevio.games.seppe.stakescape.items.armor.boots.WizardBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.ThirdAgeCloak;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.AdamantPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.BlackPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.BronzePlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.GildedPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.GuthixPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.IronPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.MithrilPlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RangersTunic;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebody;
import welnevio.games.seppe.stakescape.items.armor.chest.RunePlatebodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.SaradominPlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.SteelPlateBodyG;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgePlateBody;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRangeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.ThirdAgeRobeTop;
import welnevio.games.seppe.stakescape.items.armor.chest.WizardRobeBlueG;
import welnevio.games.seppe.stakescape.items.armor.chest.ZamorakPlateBody;
import welnevio.games.seppe.stakescape.items.armor.gloves.ThirdAgeVambraces;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.AdamantFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.BlackFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.BronzeFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.GildedFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.GuthixFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.IronFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.MithrilFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.RobinHoodHat;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.SaradominFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.SteelFullHelmG;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeFullHelm;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeMageHat;
import welnevio.games.seppe.stakescape.items.armor.head.ThirdAgeRangeCoif;
import welnevio.games.seppe.stakescape.items.armor.head.WizardHatBlueG;
import welnevio.games.seppe.stakescape.items.armor.head.ZamorakFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.AdamantPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BlackPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.BronzePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GildedPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.GuthixPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.IronPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.MithrilPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.RunePlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.SaradominPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateLegsG;
import welnevio.games.seppe.stakescape.items.armor.legs.SteelPlateSkirtG;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgePlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRangeLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ThirdAgeRobe;
import welnevio.games.seppe.stakescape.items.armor.legs.WizardSkirtBlueG;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateLegs;
import welnevio.games.seppe.stakescape.items.armor.legs.ZamorakPlateSkirt;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletOfGloryT;
import welnevio.games.seppe.stakescape.items.armor.neck.AmuletofPower;
import welnevio.games.seppe.stakescape.items.armor.neck.StrengthAmuletT;
import welnevio.games.seppe.stakescape.items.armor.neck.ThirdAgeAmulet;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.AdamantKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.BlackKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.BronzeKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.GildedKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.GuthixKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.IronKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.MithrilKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.RuneKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.SaradominKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.SteelKiteShieldG;
import welnevio.games.seppe.stakescape.items.armor.shield.ThirdAgeKiteShield;
import welnevio.games.seppe.stakescape.items.armor.shield.ZamorakKiteShield;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ThirdAgeWand;
import welnevio.games.seppe.stakescape.items.weapons.Melee.AdamantScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.MithrilWarhammer;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Rune2hSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneBattleAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.RuneScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ThirdAgeLongSword;
import welnevio.games.seppe.stakescape.items.weapons.Mining.ThirdAgePickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Range.RuneCrossBow;
import welnevio.games.seppe.stakescape.items.weapons.Range.ThirdAgeBow;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.RuneAxe;
import welnevio.games.seppe.stakescape.items.weapons.WoodCutting.ThirdAgeAxe;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All selection state lives in instance fields set up in onCreate; savedInstanceState is passed to
 * the superclass but not read here, so a recreated activity starts with nothing selected.
 */
public class InformationClueActivity extends Activity {
	//Activity variables
	private GridView gvClues, gvLoot;
	/**
	 * Label and image view show whichever item, clue or loot, was tapped last, and are cleared
	 * together on any deselect.
	 */
	private TextView lblSelectedItem;
	private ImageView ivSelected;
	/**
	 * clues is fixed once onCreate fills it; loot is replaced by setClueLoot for each new clue.
	 * The loot listener indexes into whatever list is current, which is the same list last handed
	 * to the loot grid's adapter, so a tapped position maps to the item drawn in that cell.
	 */
	private List<Item> clues, loot;
	/**
	 * Grid positions of the last tapped cell in each grid. Positions start at 0, so -1 can never
	 * equal a real tap, which makes the first tap in either grid always count as a new selection.
	 */
	private int previousSelectedClue = -1, previousSelectedLoot = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//fullscreen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to run before setContentView, because Android refuses window
		// features once content has been set; the fullscreen flag hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//set layout
		setContentView(R.layout.activity_information_clue);
		//link in layout
		gvClues = (GridView)findViewById(R.id.gvClues);
		// These lookups must follow setContentView, since findViewById searches the inflated
		// layout; the listeners below use these fields without null checks.
		gvLoot = (GridView)findViewById(R.id.gvLoot);
		ivSelected = (ImageView)findViewById(R.id.ivSelected);
		lblSelectedItem = (TextView)findViewById(R.id.lblSelectedInfo);
		//default label when nothing selected
		lblSelectedItem.setText("Selected: No item selected!");
		//clues to choose from
		clues = new ArrayList<Item>();
		//loot per clue selected
		loot = new ArrayList<Item>();
		//add clues to grid
		clues.add(new ClueScrollEasy());
		// Insertion order fixes the grid positions: position 0 is the easy scroll and 4 is the
		// mystery box. setClueLoot chooses loot by the item's class, not by its position, so
		// reordering here only moves cells.
		clues.add(new ClueScrollMedium());
		clues.add(new ClueScrollHard());
		clues.add(new ClueScrollElite());
		clues.add(new MysteryBox());
		//set the adapter
		gvClues.setAdapter(new ItemImageAdapter(getApplicationContext(), clues));
		//handle click events
		gvClues.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Example: tap position 1, the marker is -1 so it becomes 1, the label reads the
			// medium scroll's name and its loot fills the lower grid. Tap 1 again, it equals the
			// marker, so the else branch clears everything and empties the loot grid. Both paths
			// end with the loot marker at -1, so the next loot tap always counts as new.
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				//no previous selected, set the selection
				if(previousSelectedClue != position){
					// Marker is stored before setClueLoot runs, so the loot grid and the marker
					// always refer to the same clue.
					previousSelectedClue = position;
					lblSelectedItem.setText("Selected: "
							+ clues.get(position).getName());
					//set loot of this clue
					setClueLoot(clues.get(position));
					ivSelected.setImageResource(clues.get(position).getImageResource());
				}
				//clue was previous selected, deselect it
				else{
					// Only this branch empties the loot grid. Setting the adapter to null leaves
					// the loot field still holding the old list, but an empty grid cannot deliver
					// clicks into it.
					previousSelectedClue = -1;
					previousSelectedLoot = -1;
					lblSelectedItem.setText("Selected: No item selected!");	
					//clear loot
					gvLoot.setAdapter(null);
					ivSelected.setImageDrawable(null);
				}
				//reset previous selected loot
				previousSelectedLoot = -1;
			}
		});
		//handle the loot grid
		gvLoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Loot taps only change the label and image and never call setClueLoot, so loot that
			// is itself a clue (the scrolls in the elite and mystery box lists) is shown but not
			// opened. Every tap ends by setting previousSelectedClue to -1. Example: tap clue 2,
			// then loot 0, then clue 2 again; the clue marker is -1 by the third tap, so it
			// reselects and rebuilds the hard loot instead of clearing it.
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				//no previous selected, set the selection
				if(previousSelectedLoot != position){
					// Marker holds the position in the current loot list; a new clue resets it to
					// -1, so a stale position from an earlier list never matches.
					previousSelectedLoot = position;
					lblSelectedItem.setText("Selected: "
							+ loot.get(position).getName());
					ivSelected.setImageResource(loot.get(position).getImageResource());
				}
				//loot was previous selected, deselect it
				else{
					// Deselecting loot clears the label and image but leaves the loot grid filled,
					// so the same clue's items stay visible for another pick.
					previousSelectedClue = -1;
					previousSelectedLoot = -1;
					lblSelectedItem.setText("Selected: No item selected!");	
					ivSelected.setImageDrawable(null);
				}
				//reset previous selected clue
				previousSelectedClue = -1;
				
			}
			
		});
	}

	//Sets the loot per clue
	public void setClueLoot(Item selected) {
		// A fresh list is built on every call, so each item object here is new and the field ends
		// up as the exact list given to the new adapter at the end of the method, whichever branch
		// ran.
		loot = new ArrayList<Item>();
		
		// Branches are tested in order and only the first match adds items. A selected item that
		// matches none of them leaves the list empty, and the loot grid then shows no cells.
		if(selected instanceof ClueScrollEasy){
			// Numeric arguments such as this one are passed straight to the item constructors and
			// are not read anywhere in this class.
			loot.add(new BigBones(5.0));
			loot.add(new MithrilWarhammer());
			loot.add(new RuneOre());
			loot.add(new LawRune(25.0));
			loot.add(new MithrilFullHelm());
			loot.add(new MithrilPlatebody());
			loot.add(new MithrilPlateLegs());
			loot.add(new MithrilKiteShield());
			loot.add(new BronzeFullHelmG());
			loot.add(new BronzePlateBodyG());
			loot.add(new BronzePlateLegsG());
			loot.add(new BronzeKiteShieldG());
			loot.add(new IronFullHelmG());
			loot.add(new IronPlateBodyG());
			loot.add(new IronPlateLegsG());
			loot.add(new IronKiteShieldG());
			loot.add(new SteelFullHelmG());
			loot.add(new SteelPlateBodyG());
			loot.add(new SteelPlateLegsG());
			loot.add(new SteelKiteShieldG());
			loot.add(new BlackFullHelmG());
			loot.add(new BlackPlateBodyG());
			loot.add(new BlackPlateLegsG());
			loot.add(new BlackKiteShieldG());
			loot.add(new BronzePlateSkirtG());
			loot.add(new IronPlateSkirtG());
			loot.add(new SteelPlateSkirtG());
			loot.add(new BlackPlateSkirtG());
			loot.add(new NatureRune(25.0));
			loot.add(new WizardHatBlueG());
			loot.add(new WizardRobeBlueG());
			loot.add(new WizardSkirtBlueG());
		}
		else if(selected instanceof ClueScrollMedium){
			// Medium, hard and elite lists share no items with the easy list, so moving between
			// scrolls always replaces the whole grid.
			loot.add(new AmuletofPower());
			loot.add(new AdamantPlateLegs());
			loot.add(new DragonBoltTips(14.0));
			loot.add(new DeathRune(375.0));
			loot.add(new AdamantFullHelm());
			loot.add(new AdamantScimitar());
			loot.add(new AdamantPlateBody());
			loot.add(new AdamantKiteShield());
			loot.add(new MithrilFullHelmG());
			loot.add(new MithrilPlateBodyG());
			loot.add(new MithrilPlateLegsG());
			loot.add(new MithrilKiteShieldG());
			loot.add(new AdamantFullHelmG());
			loot.add(new AdamantPlateBodyG());
			loot.add(new AdamantPlateLegsG());
			loot.add(new AdamantKiteShieldG());
			loot.add(new MithrilPlateSkirtG());
			loot.add(new AdamantPlateSkirtG());
			loot.add(new AdamantPlateSkirt());
			loot.add(new RangerBoots());
			loot.add(new HolySandals());
			loot.add(new WizardBoots());
		}
		else if(selected instanceof ClueScrollHard){
			loot.add(new RunePlateSkirt());
			loot.add(new RuneScimitar());
			loot.add(new RuneLongSword());
			loot.add(new RuneBattleAxe());
			loot.add(new RuneDagger());
			loot.add(new RuneAxe());
			loot.add(new Rune2hSword());
			loot.add(new RuneCrossBow());
			loot.add(new RuneFullHelm());
			loot.add(new RunePlatebody());
			loot.add(new RunePlateLegs());
			loot.add(new RuneKiteShield());
			loot.add(new RuneFullHelmG());
			loot.add(new RunePlatebodyG());
			loot.add(new RunePlateLegsG());
			loot.add(new RuneKiteShieldG());
			loot.add(new GuthixFullHelm());
			loot.add(new GuthixPlateBody());
			loot.add(new GuthixPlateLegs());
			loot.add(new GuthixKiteShield());
			loot.add(new ZamorakFullHelm());
			loot.add(new ZamorakPlateBody());
			loot.add(new ZamorakPlateLegs());
			loot.add(new ZamorakKiteShield());
			loot.add(new SaradominFullHelm());
			loot.add(new SaradominPlateBody());
			loot.add(new SaradominPlateLegs());
			loot.add(new SaradominKiteShield());
			loot.add(new GildedFullHelm());
			loot.add(new GildedPlateBody());
			loot.add(new GildedPlateLegs());
			loot.add(new GildedKiteShield());
			loot.add(new RunePlateSkirtG());
			loot.add(new GuthixPlateSkirt());
			loot.add(new ZamorakPlateSkirt());
			loot.add(new SaradominPlateSkirt());
			loot.add(new GildedPlateSkirt());
			loot.add(new RobinHoodHat());
			loot.add(new StrengthAmuletT());
			loot.add(new AmuletOfGloryT());
			// Third-age pieces appear here and again in the elite list below; each call builds
			// separate objects for the two lists.
			loot.add(new ThirdAgeFullHelm());
			loot.add(new ThirdAgePlateLegs());
			loot.add(new ThirdAgePlateBody());
			loot.add(new ThirdAgeKiteShield());
			loot.add(new ThirdAgeRangeCoif());
			loot.add(new ThirdAgeRangeTop());
			loot.add(new ThirdAgeRangeLegs());
			loot.add(new ThirdAgeVambraces());
			loot.add(new ThirdAgeMageHat());
			loot.add(new ThirdAgeRobeTop());
			loot.add(new ThirdAgeRobe());
			loot.add(new ThirdAgeAmulet());
		}
		else if(selected instanceof ClueScrollElite){
			// Elite loot includes a hard scroll object, which shows as an ordinary loot cell.
			// Tapping it only updates the label and image.
			loot.add(new ClueScrollHard());
			loot.add(new ThirdAgeKiteShield());
			loot.add(new ThirdAgeFullHelm());
			loot.add(new ThirdAgePlateBody());
			loot.add(new ThirdAgePlateLegs());
			loot.add(new RangersTunic());
			loot.add(new ThirdAgeAxe());
			loot.add(new ThirdAgeBow());
			loot.add(new ThirdAgeCloak());
			loot.add(new ThirdAgeLongSword());
			loot.add(new ThirdAgePickAxe());
			loot.add(new ThirdAgeWand());
		}
		else if(selected instanceof MysteryBox){
			// The mystery box lists the easy and medium scrolls as loot; as with the elite list,
			// tapping them in the loot grid does not load their own loot.
			loot.add(new ClueScrollEasy());
			loot.add(new ClueScrollMedium());
			loot.add(new NatureRune(500.0));
			loot.add(new DragonScimitar());
			loot.add(new LawRune(1000.0));
			loot.add(new DragonBones(50.0));
			loot.add(new SnapdragonSeed(50.0));
			loot.add(new ZulrahScales(1000.0));
			loot.add(new DragonClaws());
			loot.add(new Feathers(10000.0));
			loot.add(new KrakenTentacle());
		}
		
		//set the loot as an adapter
		gvLoot.setAdapter(new ItemImageAdapter(getApplicationContext(), loot));
	}

}
