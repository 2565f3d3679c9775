/*
 * Shows the player's inventory grid next to the equipped gear: four weapon slots and a food slot
 * on one panel, and nine armor slots on the other. Taps move items between the grid and the slots.
 * The Player is loaded from the saved XML file in onCreate, and every equip or swap goes through a
 * Player method. After each change the grid adapter is rebuilt and the slot backgrounds are
 * repainted. A set of selection fields records what was tapped first: a grid cell, a weapon slot,
 * the food slot or an armor slot. The grid and slot handlers read these fields to decide whether a
 * tap selects, deselects, equips or swaps. The Player is written back to the XML file when leaving
 * by back, by crafting, or when the activity stops.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeCooking;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeFishing;
import welnevio.games.seppe.stakescape.items.armor.cape.skillcapes.SkillCapeWoodCutting;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.DoubleHit;
import welnevio.games.seppe.stakescape.pojo.Food;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.QuadrupleHit;
import welnevio.games.seppe.stakescape.pojo.Special;
import welnevio.games.seppe.stakescape.pojo.TripleHit;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.skills.cooking.Cooking;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCutting;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.ItemImageAdapter;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;
import java.util.List;

public class InventoryActivity extends Activity {

	/**
	 * Backgrounds behind each armor button. generalArmorInit sets them to a shared filled drawable
	 * when a piece is equipped, or to a placeholder drawable for that slot when it is empty.
	 */
	private RelativeLayout rlHeadBg, rlChestBg, rlLegsBg, rlBootsBg, rlRingBg, rlShieldBg, rlGlovesBg, rlCapeBg, rlNeckBg;
	private RelativeLayout rlWeapons, rlArmor;
	/**
	 * Wrappers around the slot buttons whose background colour shows the highlight state: green
	 * marks a valid target, red marks the slot chosen first, a tan tint marks the rest, and 0
	 * clears it.
	 */
	private RelativeLayout rlBtnWeapon0, rlBtnWeapon1, rlBtnWeapon2, rlBtnWeapon3, rlBtnFood, rlBtnHead, rlBtnChest,
			rlBtnLegs, rlBtnBoots, rlBtnRing, rlBtnShield, rlBtnGloves, rlBtnCape, rlBtnNeck;
	/**
	 * The slot buttons use the equipped item's image as their background resource, so redrawing a
	 * slot means resetting that resource.
	 */
	private Button foodButton, weapon0Button, weapon1Button, weapon2Button, weapon3Button, btnSwapWeapons, btnStats,
			btnPetZone, btnSwapItems, btnHead, btnChest, btnLegs, btnBoots, btnRing, btnShield, btnGloves, btnCape,
			btnNeck, btnCrafting;
	private GridView gvInventory;
	private Player player;
	private TextView lblFoodAmount, lblSelectedItemInfo, lblMoneyAmount;

	/**
	 * Built in onCreate and used by every save, so all reads and writes of the Player go through
	 * this one file.
	 */
	private String xmlFilePath;

	/**
	 * The grid item picked by a plain tap, or null when no grid cell is selected. The equip
	 * branches clear it once they have used it.
	 */
	private Item selectedItem = null;
	/**
	 * The weapon currently in the target slot, read just before it is handed to
	 * switchItemWithWeapon together with the new item.
	 */
	private Weapon oldWeapon = null;
	private Food oldFood = null;
	/**
	 * Non-null while the food slot is selected first, so that the next food item tapped in the
	 * grid is moved into that slot.
	 */
	private Food selectedFood = null;
	/**
	 * The armor slot tapped first. The next grid tap either equips armor of this same class or,
	 * when the tapped item is not armor, empties the slot.
	 */
	private ArmorClass selectedArmorClass;

	/**
	 * True while the weapons and food panel is visible, false for the armor panel. It decides
	 * which set of slot backgrounds the grid handler repaints.
	 */
	private boolean isWeapon = true;
	/**
	 * Toggled by btnSwapItems. While true, a second tap in the grid swaps two inventory positions,
	 * and the slot buttons do not equip the grid selection.
	 */
	private boolean swapWeapon = false;

	/**
	 * Grid index of the last tap, or -1. The next tap compares against it to detect a second tap
	 * on the same cell, or to find the other cell in a swap.
	 */
	private int previousSelectedPosition = -1;

	/**
	 * Weapon slot index (0 to 3) tapped first, or -1 when no weapon slot is selected.
	 */
	private int firstSelectedWeaponPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_inventory);

		// The files directory path and Data.xmlFileName are joined with plain string
		// concatenation; no separator is added here.
		xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;

		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");

		// The Player comes from the saved XML file, and only when that file exists.
		File input = new File(xmlFilePath);
		if (input.exists()) {
			player = Util.loadFromXml(xmlFilePath);
		}

		weapon0Button = (Button) findViewById(R.id.btnWeapon0);
		weapon1Button = (Button) findViewById(R.id.btnWeapon1);
		weapon2Button = (Button) findViewById(R.id.btnWeapon2);
		weapon3Button = (Button) findViewById(R.id.btnWeapon3);
		foodButton = (Button) findViewById(R.id.btnFood);

		btnSwapWeapons = (Button) findViewById(R.id.btnSwapWeapons);
		btnPetZone = (Button) findViewById(R.id.btnPetZone);
		btnPetZone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(InventoryActivity.this, "Will be added later!", Toast.LENGTH_SHORT).show();
			}
		});

		btnHead = (Button) findViewById(R.id.btnHead);
		btnChest = (Button) findViewById(R.id.btnChest);
		btnLegs = (Button) findViewById(R.id.btnLegs);
		btnBoots = (Button) findViewById(R.id.btnBoots);
		btnRing = (Button) findViewById(R.id.btnRing);
		btnShield = (Button) findViewById(R.id.btnShield);
		btnGloves = (Button) findViewById(R.id.btnGloves);
		btnCape = (Button) findViewById(R.id.btnCape);
		btnNeck = (Button) findViewById(R.id.btnNeck);

		btnStats = (Button) findViewById(R.id.btnStats);
		btnCrafting = (Button) findViewById(R.id.btnCrafting);

		rlBtnHead = (RelativeLayout) findViewById(R.id.rlHead);
		rlBtnChest = (RelativeLayout) findViewById(R.id.rlChest);
		rlBtnLegs = (RelativeLayout) findViewById(R.id.rlLegs);
		rlBtnBoots = (RelativeLayout) findViewById(R.id.rlBoots);
		rlBtnRing = (RelativeLayout) findViewById(R.id.rlRing);
		rlBtnShield = (RelativeLayout) findViewById(R.id.rlShield);
		rlBtnGloves = (RelativeLayout) findViewById(R.id.rlGloves);
		rlBtnCape = (RelativeLayout) findViewById(R.id.rlCape);
		rlBtnNeck = (RelativeLayout) findViewById(R.id.rlNeck);

		rlHeadBg = (RelativeLayout) findViewById(R.id.rlHeadBg);
		rlChestBg = (RelativeLayout) findViewById(R.id.rlChestBg);
		rlLegsBg = (RelativeLayout) findViewById(R.id.rlLegsBg);
		rlBootsBg = (RelativeLayout) findViewById(R.id.rlBootsBg);
		rlRingBg = (RelativeLayout) findViewById(R.id.rlRingBg);
		rlShieldBg = (RelativeLayout) findViewById(R.id.rlShieldBg);
		rlGlovesBg = (RelativeLayout) findViewById(R.id.rlGlovesBg);
		rlCapeBg = (RelativeLayout) findViewById(R.id.rlCapeBg);
		rlNeckBg = (RelativeLayout) findViewById(R.id.rlNeckBg);

		lblFoodAmount = (TextView) findViewById(R.id.tvFoodAmount);
		lblSelectedItemInfo = (TextView) findViewById(R.id.tvSelectedInfo);
		lblMoneyAmount = (TextView) findViewById(R.id.lblMoney);

		// The money label is filled only here, so it shows the amount as it was when the screen
		// opened.
		lblMoneyAmount.setText(player.moneyToString());

		rlBtnWeapon0 = (RelativeLayout) findViewById(R.id.rlWeapon0);
		rlBtnWeapon1 = (RelativeLayout) findViewById(R.id.rlWeapon1);
		rlBtnWeapon2 = (RelativeLayout) findViewById(R.id.rlWeapon2);
		rlBtnWeapon3 = (RelativeLayout) findViewById(R.id.rlWeapon3);
		rlBtnFood = (RelativeLayout) findViewById(R.id.rlFood);

		rlWeapons = (RelativeLayout) findViewById(R.id.rlCenterWeapons);
		rlArmor = (RelativeLayout) findViewById(R.id.rlCenterArmor);

		// This runs before gvInventory is assigned. It works here because the selection fields
		// still hold their defaults, so the reset block in showWeaponArmor that rebuilds the grid
		// is skipped.
		showWeaponArmor(isWeapon);

		initWeapons();

		setWeaponButtonsBgs();

		initFoodBtn();

		gvInventory = (GridView) findViewById(R.id.gv_inventory);
		// The grid is refreshed throughout this class by setting a new adapter over
		// player.getInventory(), not by notifying the existing one.
		gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));

		lblMoneyAmount.setTypeface(custom_font);
		lblFoodAmount.setTypeface(custom_font);
		lblSelectedItemInfo.setTypeface(custom_font);

		btnSwapItems = (Button) findViewById(R.id.btnSwapItems);
		// The button drawable follows the flag: green while swap mode is on, grey while it is off.
		btnSwapItems.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!swapWeapon) {
					swapWeapon = true;
					btnSwapItems.setBackgroundResource(R.drawable.swapitemsgreen);
				} else {
					swapWeapon = false;
					btnSwapItems.setBackgroundResource(R.drawable.swapitemsgrey);
				}
			}
		});

		// Branches are tested in order and the first match wins, so a pending slot selection takes
		// priority over a plain selection of the tapped cell.
		gvInventory.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				System.out.println("Item : " + player.getInventoryItem(position).getName() + "++++-----++++"
						+ player.getInventoryItem(position).getAmount());

				// A second tap on the same cell while it is selected clears the selection. With
				// selectedItem null this branch is skipped and a later branch handles the tap.
				if (previousSelectedPosition == position && selectedItem != null) {
					selectedItem = null;
					if (isWeapon) {
						unselectWeaponButtonsBgs();
					} else {
						unselectArmorButtonsBgs();
					}
				} else if (previousSelectedPosition != position && swapWeapon && selectedItem != null) {
					player.swapInventoryItems(previousSelectedPosition, position);
					gvInventory.setAdapter(new ItemImageAdapter(getApplicationContext(), player.getInventory()));

					selectedItem = null;
					previousSelectedPosition = -1;
					unselectWeaponButtonsBgs();
					removeSelectedItemInfo();
					unselectArmorButtonsBgs();
					unselectGridViewItemsAll();
				} else if (firstSelectedWeaponPosition != -1 && player.getInventoryItem(position) instanceof Weapon) {
					selectedItem = player.getInventoryItem(position);
					oldWeapon = player.getWeapon(firstSelectedWeaponPosition);
					player.switchItemWithWeapon(selectedItem, oldWeapon);
					initWeapons();
					unselectWeaponButtonsBgs();
					removeSelectedItemInfo();
					unselectGridViewItemsAll();
					selectedItem = null;
					previousSelectedPosition = -1;
					firstSelectedWeaponPosition = -1;
				} else if (selectedFood != null && player.getInventoryItem(position) instanceof Food) {
					selectedItem = player.getInventoryItem(position);
					player.switchItemWithFood(selectedItem);
					initFoodBtn();
					unselectWeaponButtonsBgs();
					removeSelectedItemInfo();
					unselectGridViewItemsAll();
					selectedItem = null;
					previousSelectedPosition = -1;
					selectedFood = null;
				} else if (selectedArmorClass != null && player.getInventoryItem(position) instanceof Armor) {
					Armor a = (Armor) player.getInventoryItem(position);
					if (a.getArmorClass() == selectedArmorClass) {
						player.switchItemWithArmorPiece(a, selectedArmorClass);
						initArmor();
						unselectArmorButtonsBgs();
						removeSelectedItemInfo();
						unselectGridViewItemsAll();
						selectedItem = null;
						previousSelectedPosition = -1;
						selectedArmorClass = null;
					}

				} else if (selectedArmorClass != null) {
					player.switchItemWithArmorPiece(null, selectedArmorClass);
					initArmor();
					unselectArmorButtonsBgs();
					removeSelectedItemInfo();
					unselectGridViewItemsAll();
					selectedItem = null;
					previousSelectedPosition = -1;
					selectedArmorClass = null;
				} else

				{
					// A plain selection clears any pending food or weapon slot selection, so the
					// next slot tap is read as an equip target for this item.
					selectedFood = null;
					firstSelectedWeaponPosition = -1;
					selectedItem = player.getInventoryItem(position);
					// Opening a clue in the dialog also saves the user, so a connection is checked
					// first. Without one, only a toast is shown and the clue stays selected.
					if (player.getInventoryItem(position) instanceof Clue && isNetworkAvailable()) {
						showClueDialog();
					} else if (player.getInventoryItem(position) instanceof Clue && !isNetworkAvailable()) {
						Toast.makeText(InventoryActivity.this, "Need internet to open this item!", Toast.LENGTH_SHORT)
								.show();
					}
				}

				// This is set even after branches that reset it to -1, so after an equip it holds
				// the tapped position while selectedItem is null.
				previousSelectedPosition = position;

				// Repaints only the visible panel. On the armor panel, a selected armor item marks
				// its own slot class green.
				if (isWeapon) {
					setWeaponButtonsBgs();
				} else {

					if (selectedItem instanceof Armor) {

						ArmorClass a = ((Armor) selectedItem).getArmorClass();
						setArmorButtonsBgs(a);
					} else {
						setArmorButtonsBgs(null);
					}

				}

				// Refreshes the info label from selectedItem, or empties it when the branch above
				// cleared the selection.
				setSelectedItemInfo();

			}
		});

		// All four weapon buttons share generalWeaponBtnFunction and differ only in the slot index
		// they pass.
		weapon0Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalWeaponBtnFunction(0);
			}
		});

		weapon1Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalWeaponBtnFunction(1);
			}
		});

		weapon2Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalWeaponBtnFunction(2);
			}
		});

		weapon3Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalWeaponBtnFunction(3);
			}
		});

		foodButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Grid highlights and any weapon slot selection are dropped first, so the food
				// slot never shares a pending selection with a weapon slot.
				unselectGridViewItemsAll();
				buttonSwapWeaponToFoodInit();

				Food currentFood = player.getCurrentFood();

				// A food item selected in the grid, outside swap mode, is equipped at once without
				// selecting the slot first.
				if (selectedItem != null && selectedItem instanceof Food && !swapWeapon) {

					oldFood = currentFood;

					player.switchItemWithFood(selectedItem);
					initFoodBtn();
					unselectWeaponButtonsBgs();
					selectedItem = null;
					previousSelectedPosition = -1;
				} else if (currentFood != null) {

					// A second tap on the food slot while it is selected deselects it and returns
					// early, leaving the label empty.
					if (selectedFood != null) {
						selectedFood = null;
						unselectWeaponButtonsBgs();
						removeSelectedItemInfo();
						return;
					} else {
						// Selects the food slot: it turns red, the weapon slots are tinted, and
						// food items in the grid are highlighted as targets.
						selectedFood = player.getCurrentFood();
						oldFood = selectedFood;
						setSelectedFoodBgs();
						updateGridViewFoodBgs();
						lblSelectedItemInfo.setText("Selected: " + currentFood.getName() + ", value: "
								+ Player.valueToString(currentFood.getValue()));
					}
					lblSelectedItemInfo.setText("Selected: " + currentFood.getName() + ", value: "
							+ Player.valueToString(currentFood.getValue()));
				} else {
					// Reached when no food is equipped and no grid food is waiting to be equipped.
					lblSelectedItemInfo.setText("Selected: No selected Food!");
				}
			}
		});

		// Flips between the weapons panel and the armor panel; showWeaponArmor also drops any
		// pending slot selection.
		btnSwapWeapons.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				swapWeaponArmor();
			}
		});

		btnStats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showStatsDialog();
			}
		});

		btnHead.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Head);
			}
		});

		btnChest.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Chest);
			}
		});

		btnLegs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Legs);
			}
		});

		btnBoots.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Boots);
			}
		});

		btnRing.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Ring);
			}
		});

		btnShield.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				generalArmorBtnFunction(ArmorClass.Shield);
			}
		});

		btnGloves.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				generalArmorBtnFunction(ArmorClass.Gloves);
			}
		});

		btnCape.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				generalArmorBtnFunction(ArmorClass.Cape);
			}
		});

		btnNeck.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				generalArmorBtnFunction(ArmorClass.Neck);
			}
		});

		btnCrafting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The Player is saved to both the XML file and saveUser before the crafting screen
				// starts, and this activity then finishes.
				Util.saveToXml(player, xmlFilePath);
				Util.saveUser(player);
				startActivity(new Intent(InventoryActivity.this, CraftingActivity.class));
				finish();
			}
		});
		// Each skill is looked up by passing a new instance of that skill class. The casts expect
		// getSkill to return an object of the same class.
		Fishing fishing = ((Fishing) player.getSkill(new Fishing()));
		Cooking cooking = ((Cooking) player.getSkill(new Cooking()));
		WoodCutting woodCutting = ((WoodCutting) player.getSkill(new WoodCutting()));
		//Handle the null exception when the player doesn't have a cape
		try{
			// A named skill cape stays equipped only while its skill is at level 99. Below that,
			// it is unequipped and a new cape of the same kind is added to the inventory. For
			// example, a fishing level of 80 moves the Fishing cape to the inventory.
			if (("Fishing cape".equals(player.getCape().getName()))	&& (fishing.getLevel() < 99))
			{
				player.setCape(null);
				player.addItem(new SkillCapeFishing());
			} else if (("Cooking cape".equals(player.getCape().getName()))	&& (cooking.getLevel() < 99))
			{
				player.setCape(null);
				player.addItem(new SkillCapeCooking());
			} else if (("Woodcutting cape".equals(player.getCape().getName()))	&& (woodCutting.getLevel() < 99))
			{
				player.setCape(null);
				player.addItem(new SkillCapeWoodCutting());
			}	
		}catch(NullPointerException e){
			System.out.print("Caught the NullPointerException");
		}
		

	}

	/**
	 * Builds a read-only text dialog for the visible panel. The weapons panel lists each weapon's
	 * hit values, special cost and class, and then the equipped food. The armor panel lists each
	 * equipped piece's defence, attack and class.
	 */
	private void showStatsDialog() {
		final Dialog dialog = new Dialog(InventoryActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.inventorystats_popup);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
		TextView lblInfo = (TextView) dialog.findViewById(R.id.lblInfo);

		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");
		lblTitle.setTypeface(custom_font);
		lblInfo.setTypeface(custom_font);

		if (isWeapon) {
			lblTitle.setText("Weapon Stats:");

			String weaponInfo = "";
			for (Weapon w : player.getWeapons()) {
				weaponInfo = weaponInfo + w.getName() + ": \n" + "dmg: " + w.getMaxHit() + "\n";
				// The hit interfaces are tested in order and only the first match adds lines. A
				// TripleHit weapon gives three "dmg:" lines in total: the main max hit plus its
				// second and third.
				if (w instanceof DoubleHit) {
					weaponInfo = weaponInfo + "dmg: " + ((DoubleHit) w).getMaxHit2() + "\n";
				} else if (w instanceof TripleHit) {
					weaponInfo = weaponInfo + "dmg: " + ((TripleHit) w).getMaxHit2() + "\n";
					weaponInfo = weaponInfo + "dmg: " + ((TripleHit) w).getMaxHit3() + "\n";
				} else if (w instanceof QuadrupleHit) {
					weaponInfo = weaponInfo + "dmg: " + ((QuadrupleHit) w).getMaxHit2() + "\n";
					weaponInfo = weaponInfo + "dmg: " + ((QuadrupleHit) w).getMaxHit3() + "\n";
					weaponInfo = weaponInfo + "dmg: " + ((QuadrupleHit) w).getMaxHit4() + "\n";
				}

				// Checked on its own, so a Special weapon shows its spec cost after whichever hit
				// lines it received.
				if (w instanceof Special) {
					weaponInfo = weaponInfo + "spec: " + ((Special) w).getDecreaseSpec() + "\n";
				}

				weaponInfo = weaponInfo + "Class: " + w.getWeaponClass() + "\n" + " \n";
			}

			Food food = player.getCurrentFood();

			if (food != null) {
				weaponInfo = weaponInfo + food.getName() + ": " + "\n" + "heal: " + food.getHealing() + "\n";
			} else {
				weaponInfo = weaponInfo + "No food selected!" + "\n";
			}

			lblInfo.setText(weaponInfo);
		} else {
			lblTitle.setText("Armor Stats:");

			List<Armor> armors = player.getAllArmor();

			// An empty armor list shows a message instead of an empty label.
			if (armors.size() != 0) {
				String armorInfo = "";
				for (Armor a : armors) {
					armorInfo = armorInfo + a.getName() + " \n";
					armorInfo = armorInfo + "def: " + a.getDefenceValue() + " \n";
					armorInfo = armorInfo + "atk: " + a.getAttackValue() + " \n";
					armorInfo = armorInfo + "class: " + a.getWeaponClass() + " \n" + " \n";
				}

				lblInfo.setText(armorInfo);
			} else {
				lblInfo.setText("No armor equiped!");
			}
		}

		dialog.show();
	}

	/**
	 * Flips the panel flag and then redraws through showWeaponArmor, which also resets the slot
	 * selections.
	 */
	private void swapWeaponArmor() {
		if (isWeapon) {
			isWeapon = false;
		} else {
			isWeapon = true;
		}

		showWeaponArmor(isWeapon);
	}

	/**
	 * The parameter shadows the field of the same name, but callers pass the field, so both hold
	 * the same value. Redraws the chosen panel from the Player before repainting its highlights.
	 */
	public void showWeaponArmor(boolean isWeapon) {
		if (isWeapon) {
			showRlWeapons();
			initWeapons();
			initFoodBtn();
			setWeaponButtonsBgs();
		} else {
			showRlArmor();
			initArmor();

			// An armor item kept selected in the grid stays a target after the switch, and its
			// matching slot is shown green.
			if (selectedItem instanceof Armor) {

				ArmorClass a = ((Armor) selectedItem).getArmorClass();
				setArmorButtonsBgs(a);
			} else {
				setArmorButtonsBgs(null);
			}

		}

		// Switching panels cancels any pending weapon, food or armor slot selection, because those
		// slots may not be visible anymore. The grid selection in selectedItem is kept.
		if (firstSelectedWeaponPosition != -1 || selectedArmorClass != null || selectedFood != null) {

			firstSelectedWeaponPosition = -1;
			selectedFood = null;
			selectedArmorClass = null;
			unselectArmorButtonsBgs();
			unselectWeaponButtonsBgs();
			unselectGridViewItemsAll();
			lblSelectedItemInfo.setText("");

		}
	}

	public void showRlWeapons() {
		rlWeapons.setVisibility(View.VISIBLE);
		rlArmor.setVisibility(View.INVISIBLE);
		btnSwapWeapons.setBackgroundResource(R.drawable.equipment);
	}

	public void showRlArmor() {
		rlWeapons.setVisibility(View.INVISIBLE);
		rlArmor.setVisibility(View.VISIBLE);
		btnSwapWeapons.setBackgroundResource(R.drawable.weapons);
	}

	/**
	 * Called when the food slot is tapped, so that a weapon slot selection is not left pending
	 * alongside it.
	 */
	public void buttonSwapWeaponToFoodInit() {
		firstSelectedWeaponPosition = -1;
	}

	/**
	 * Called when a weapon slot is tapped, to clear a pending food slot selection.
	 */
	public void buttonSwapFoodToWeaponInit() {
		selectedFood = null;
	}

	/**
	 * Redraws all four slots, so getWeapon is expected to return a weapon for each index from 0 to
	 * 3.
	 */
	public void initWeapons() {
		generalWeaponInit(0);
		generalWeaponInit(1);
		generalWeaponInit(2);
		generalWeaponInit(3);
	}

	/**
	 * Redraws all nine armor slots from the Player's current pieces, filled or empty.
	 */
	public void initArmor() {
		generalArmorInit(ArmorClass.Head);
		generalArmorInit(ArmorClass.Chest);
		generalArmorInit(ArmorClass.Legs);
		generalArmorInit(ArmorClass.Boots);
		generalArmorInit(ArmorClass.Ring);
		generalArmorInit(ArmorClass.Shield);
		generalArmorInit(ArmorClass.Gloves);
		generalArmorInit(ArmorClass.Cape);
		generalArmorInit(ArmorClass.Neck);
	}

	/**
	 * There are three cases. A grid armor item is equipped into a matching slot; a second tap on
	 * the selected slot deselects it; otherwise this slot becomes the pending target.
	 */
	public void generalArmorBtnFunction(ArmorClass armorClass) {
		unselectGridViewItemsAll();
		selectedFood = null;

		// Outside swap mode, a selected grid armor piece is equipped only when its class matches
		// this slot. On a mismatch nothing is equipped, and only the grid highlights and food
		// selection have been cleared.
		if (selectedItem != null && selectedItem instanceof Armor && !swapWeapon) {
			if (((Armor) selectedItem).getArmorClass() == armorClass) {

				player.getArmor(armorClass);
				player.switchItemWithArmorPiece(selectedItem, armorClass);
				generalArmorInit(armorClass);
				selectedItem = null;
				previousSelectedPosition = -1;
				setArmorButtonsBgs(armorClass);
			}
		} else if (selectedArmorClass != null && selectedArmorClass == armorClass) {
			selectedArmorClass = null;
			unselectGridViewItemsAll();
			unselectArmorButtonsBgs();
		} else {
			// The slot turns red, its equipped piece fills the info label, and grid armor of the
			// same class is highlighted as a possible replacement.
			selectedArmorClass = armorClass;

			setArmorSelectedBgs(selectedArmorClass);

			setArmorItemInfo(selectedArmorClass);
			updateGridViewArmorBgs(selectedArmorClass);
		}

	}

	/**
	 * There are four cases: equip a selected grid weapon into this slot, swap two slots, deselect
	 * the same slot, or select this slot as the first of a pair.
	 */
	public void generalWeaponBtnFunction(int position) {
		unselectGridViewItemsAll();
		buttonSwapFoodToWeaponInit();

		// A grid weapon selected outside swap mode replaces the weapon in this slot, and only this
		// slot is redrawn.
		if (selectedItem != null && selectedItem instanceof Weapon && !swapWeapon) {

			oldWeapon = player.getWeapon(position);
			player.switchItemWithWeapon(selectedItem, oldWeapon);
			generalWeaponInit(position);
			selectedItem = null;
			previousSelectedPosition = -1;
			setWeaponButtonsBgs();
		} else if (firstSelectedWeaponPosition != -1 && firstSelectedWeaponPosition != position) {

			player.swapWeapons(firstSelectedWeaponPosition, position);
			firstSelectedWeaponPosition = -1;
			initWeapons();
			unselectWeaponButtonsBgs();
			removeSelectedItemInfo();
		} else if (firstSelectedWeaponPosition != -1) {
			removeSelectedItemInfo();
			firstSelectedWeaponPosition = -1;
			unselectWeaponButtonsBgs();
		} else {
			// Selects this slot: it turns red, the other slots turn green as swap targets, and
			// weapons in the grid are highlighted.
			firstSelectedWeaponPosition = position;
			setWeaponSelectedBgsGeneral(position);
			setWeaponItemInfo(position);
			updateGridViewWeaponsBgs();
		}
	}

	public void generalWeaponInit(int position) {
		String s = player.getWeapon(position).getName() + " : " + "\n" + "Max hit: "
				+ Player.getWeaponMaxHitString(player.getWeapon(position));

		// Only indexes 0 to 3 map to a button; any other index leaves all buttons unchanged.
		switch (position) {
		case 0:
			weapon0Button.setBackgroundResource(player.getWeapon(0).getImageResource());

			break;

		case 1:
			weapon1Button.setBackgroundResource(player.getWeapon(1).getImageResource());
			break;

		case 2:
			weapon2Button.setBackgroundResource(player.getWeapon(2).getImageResource());
			break;

		case 3:
			weapon3Button.setBackgroundResource(player.getWeapon(3).getImageResource());
			break;
		}

	}

	public void generalArmorInit(ArmorClass armorClass) {

		// For each class, an equipped piece shows its image over the shared filled background. An
		// empty slot clears the button image with resource 0 and shows the placeholder for that
		// slot.
		if (armorClass == ArmorClass.Head) {
			Armor a = player.getHead();
			if (a != null) {
				btnHead.setBackgroundResource(a.getImageResource());
				rlHeadBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnHead.setBackgroundResource(0);
				rlHeadBg.setBackgroundResource(R.drawable.headbg);
			}

		} else if (armorClass == ArmorClass.Chest) {
			Armor a = player.getChest();
			if (a != null) {
				btnChest.setBackgroundResource(a.getImageResource());
				rlChestBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnChest.setBackgroundResource(0);
				rlChestBg.setBackgroundResource(R.drawable.chestbg);
			}

		} else if (armorClass == ArmorClass.Legs) {
			Armor a = player.getLegs();
			if (a != null) {
				btnLegs.setBackgroundResource(a.getImageResource());
				rlLegsBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnLegs.setBackgroundResource(0);
				rlLegsBg.setBackgroundResource(R.drawable.legsbg);
			}

		} else if (armorClass == ArmorClass.Boots) {
			Armor a = player.getBoots();
			if (a != null) {
				btnBoots.setBackgroundResource(a.getImageResource());
				rlBootsBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnBoots.setBackgroundResource(0);
				rlBootsBg.setBackgroundResource(R.drawable.bootsbg);
			}

		} else if (armorClass == ArmorClass.Ring) {
			Armor a = player.getRing();
			if (a != null) {
				btnRing.setBackgroundResource(a.getImageResource());
				rlRingBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnRing.setBackgroundResource(0);
				rlRingBg.setBackgroundResource(R.drawable.ringbg);
			}

		} else if (armorClass == ArmorClass.Shield) {
			Armor a = player.getShield();
			if (a != null) {
				btnShield.setBackgroundResource(a.getImageResource());
				rlShieldBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnShield.setBackgroundResource(0);
				rlShieldBg.setBackgroundResource(R.drawable.shieldbg);
			}

		} else if (armorClass == ArmorClass.Gloves) {
			Armor a = player.getGloves();
			if (a != null) {
				btnGloves.setBackgroundResource(a.getImageResource());
				rlGlovesBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnGloves.setBackgroundResource(0);
				rlGlovesBg.setBackgroundResource(R.drawable.glovesbg);
			}

		} else if (armorClass == ArmorClass.Cape) {
			Armor a = player.getCape();
			if (a != null) {
				btnCape.setBackgroundResource(a.getImageResource());
				rlCapeBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnCape.setBackgroundResource(0);
				rlCapeBg.setBackgroundResource(R.drawable.capebg);
			}

		} else if (armorClass == ArmorClass.Neck) {
			Armor a = player.getNeck();
			if (a != null) {
				btnNeck.setBackgroundResource(a.getImageResource());
				rlNeckBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnNeck.setBackgroundResource(0);
				rlNeckBg.setBackgroundResource(R.drawable.neckbg);
			}

		} else {
			Armor a = player.getNeck();
			if (a != null) {
				btnNeck.setBackgroundResource(a.getImageResource());
				rlNeckBg.setBackgroundResource(R.drawable.weaponbg);
			} else {
				btnNeck.setBackgroundResource(0);
				rlNeckBg.setBackgroundResource(R.drawable.neckbg);
			}
		}
	}

	/**
	 * Colours the weapon and food slots from the grid selection. No selection clears them all. A
	 * weapon marks the four weapon slots green; food marks the food slot green; any other item
	 * leaves all five tinted.
	 */
	public void setWeaponButtonsBgs() {
		if (selectedItem == null) {
			rlBtnWeapon0.setBackgroundColor(0);
			rlBtnWeapon1.setBackgroundColor(0);
			rlBtnWeapon2.setBackgroundColor(0);
			rlBtnWeapon3.setBackgroundColor(0);
			rlBtnFood.setBackgroundColor(0);
		} else if (selectedItem instanceof Weapon) {
			// An alpha of 100 out of 255 keeps the colour partly transparent, so the slot image
			// stays visible under it.
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 0, 255, 0));

			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
		} else if (selectedItem instanceof Food) {
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 234, 174, 91));

			rlBtnFood.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else {
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 234, 174, 91));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 234, 174, 91));

			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
		}
	}

	/**
	 * All nine slots are tinted first. Then either all are cleared when nothing is selected, or
	 * only the given class turns green. For example, a selected Head piece leaves Head green and
	 * the other eight tinted, while a null class with a selection leaves all nine tinted.
	 */
	public void setArmorButtonsBgs(ArmorClass armorClass) {
		rlBtnHead.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnChest.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnLegs.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnBoots.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnRing.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnShield.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnGloves.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnCape.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnNeck.setBackgroundColor(Color.argb(100, 234, 174, 91));

		if (selectedItem == null) {
			rlBtnHead.setBackgroundColor(0);
			rlBtnChest.setBackgroundColor(0);
			rlBtnLegs.setBackgroundColor(0);
			rlBtnBoots.setBackgroundColor(0);
			rlBtnRing.setBackgroundColor(0);
			rlBtnShield.setBackgroundColor(0);
			rlBtnGloves.setBackgroundColor(0);
			rlBtnCape.setBackgroundColor(0);
			rlBtnNeck.setBackgroundColor(0);
		} else if (armorClass == ArmorClass.Head) {
			rlBtnHead.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Chest) {
			rlBtnChest.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Legs) {
			rlBtnLegs.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Boots) {
			rlBtnBoots.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Ring) {
			rlBtnRing.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Shield) {
			rlBtnShield.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Gloves) {
			rlBtnGloves.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Cape) {
			rlBtnCape.setBackgroundColor(Color.argb(100, 0, 255, 0));
		} else if (armorClass == ArmorClass.Neck) {
			rlBtnNeck.setBackgroundColor(Color.argb(100, 0, 255, 0));
		}
	}

	/**
	 * Marks the armor slot chosen first in red against the tinted others. Unlike
	 * setArmorButtonsBgs, it does not depend on selectedItem.
	 */
	public void setArmorSelectedBgs(ArmorClass armorClass) {
		rlBtnHead.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnChest.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnLegs.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnBoots.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnRing.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnShield.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnGloves.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnCape.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnNeck.setBackgroundColor(Color.argb(100, 234, 174, 91));

		if (armorClass == ArmorClass.Head) {
			rlBtnHead.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Chest) {
			rlBtnChest.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Legs) {
			rlBtnLegs.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Boots) {
			rlBtnBoots.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Ring) {
			rlBtnRing.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Shield) {
			rlBtnShield.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Gloves) {
			rlBtnGloves.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Cape) {
			rlBtnCape.setBackgroundColor(Color.argb(100, 255, 0, 0));
		} else if (armorClass == ArmorClass.Neck) {
			rlBtnNeck.setBackgroundColor(Color.argb(100, 255, 0, 0));
		}
	}

	/**
	 * Colour 0 is fully transparent, so this removes every armor highlight.
	 */
	public void unselectArmorButtonsBgs() {
		rlBtnHead.setBackgroundColor(0);
		rlBtnChest.setBackgroundColor(0);
		rlBtnLegs.setBackgroundColor(0);
		rlBtnBoots.setBackgroundColor(0);
		rlBtnRing.setBackgroundColor(0);
		rlBtnShield.setBackgroundColor(0);
		rlBtnGloves.setBackgroundColor(0);
		rlBtnCape.setBackgroundColor(0);
		rlBtnNeck.setBackgroundColor(0);
	}

	/**
	 * Food slot selected: the food slot turns red and the weapon slots are tinted, since food can
	 * only be swapped with grid food.
	 */
	public void setSelectedFoodBgs() {
		rlBtnWeapon0.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnWeapon1.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnWeapon2.setBackgroundColor(Color.argb(100, 234, 174, 91));
		rlBtnWeapon3.setBackgroundColor(Color.argb(100, 234, 174, 91));

		rlBtnFood.setBackgroundColor(Color.argb(100, 255, 0, 0));
	}

	/**
	 * The chosen slot turns red and the other three turn green as valid swap targets. An index
	 * outside 0 to 3 changes nothing.
	 */
	public void setWeaponSelectedBgsGeneral(int pos) {
		switch (pos) {
		case 0:
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 255, 0, 0));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
			break;
		case 1:
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 255, 0, 0));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
			break;
		case 2:
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 255, 0, 0));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
			break;
		case 3:
			rlBtnWeapon0.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon1.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon2.setBackgroundColor(Color.argb(100, 0, 255, 0));
			rlBtnWeapon3.setBackgroundColor(Color.argb(100, 255, 0, 0));
			rlBtnFood.setBackgroundColor(Color.argb(100, 234, 174, 91));
			break;
		}
	}

	public void unselectWeaponButtonsBgs() {
		rlBtnWeapon0.setBackgroundColor(0);
		rlBtnWeapon1.setBackgroundColor(0);
		rlBtnWeapon2.setBackgroundColor(0);
		rlBtnWeapon3.setBackgroundColor(0);
		rlBtnFood.setBackgroundColor(0);
	}

	/**
	 * The Player marks its weapons as highlighted, and the grid is then rebuilt from the same
	 * inventory so the change is drawn.
	 */
	public void updateGridViewWeaponsBgs() {
		player.highliteAllWeapons();
		gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
	}

	/**
	 * Only armor of the given class is highlighted, so the grid shows which pieces fit the
	 * selected slot.
	 */
	public void updateGridViewArmorBgs(ArmorClass armorClass) {
		player.highliteAllArmor(armorClass);
		gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
	}

	public void updateGridViewFoodBgs() {
		player.highliteAllFood();
		gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
	}

	/**
	 * Each slot handler calls this first, so highlights left from an earlier selection never stay
	 * in the grid.
	 */
	public void unselectGridViewItemsAll() {
		player.dehighliteAll();
		gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
	}

	/**
	 * The value is formatted through Player.valueToString, the same way as the weapon, armor and
	 * food labels.
	 */
	public void setSelectedItemInfo() {
		if (selectedItem != null) {
			lblSelectedItemInfo.setText("Selected: " + selectedItem.getName() + ", value: "
					+ Player.valueToString(selectedItem.getValue()));
		} else {
			lblSelectedItemInfo.setText("");
		}
	}

	/**
	 * Both branches clear the food slot highlight. The amount label comes from
	 * getCurrentFoodAmount, or is emptied when no food is equipped.
	 */
	public void initFoodBtn() {
		Food currentFood = player.getCurrentFood();
		if (currentFood != null) {
			rlBtnFood.setBackgroundColor(0);
			foodButton.setBackgroundResource(currentFood.getImageResource());
			lblFoodAmount.setText("" + player.getCurrentFoodAmount());
		} else {
			rlBtnFood.setBackgroundColor(0);
			lblFoodAmount.setText("");
			foodButton.setBackgroundResource(0);
		}
	}

	public void removeSelectedItemInfo() {
		lblSelectedItemInfo.setText("");
	}

	/**
	 * Opening a clue consumes it. Its loot is added to the inventory, the clue is deleted, the
	 * grid is rebuilt and the user is saved, and the dialog then shows the loot's image and name.
	 */
	public void showClueDialog() {
		final Dialog dialog = new Dialog(InventoryActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.clue_popup);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button button = (Button) dialog.findViewById(R.id.dialogButtonRestart);
		Button button1 = (Button) dialog.findViewById(R.id.dialogButtonExitArena);

		TextView tvClueItem = (TextView) dialog.findViewById(R.id.tvClueItem);
		ImageView ivClueItem = (ImageView) dialog.findViewById(R.id.ivClueItem);

		// Only a Clue changes anything; for any other selection the dialog opens with its default
		// content.
		if (selectedItem instanceof Clue) {
			Item loot = ((Clue) selectedItem).getLoot();
			player.addItem(loot);
			player.deleteItem(selectedItem);
			gvInventory.setAdapter(new ItemImageAdapter(this, player.getInventory()));
			Util.saveUser(player);
			ivClueItem.setImageResource(loot.getImageResource());
			// An amount above 1 is prefixed through Util.noDotZero before the name; a single item
			// shows only its name.
			if (loot.getAmount() > 1) {
				tvClueItem.setText(Util.noDotZero(loot.getAmount()) + " " + loot.getName());
			} else {
				tvClueItem.setText(loot.getName());
			}

			// The clue no longer exists, so every selection pointing at it or at a slot is cleared
			// and the highlights are redrawn.
			selectedItem = null;
			selectedFood = null;
			firstSelectedWeaponPosition = -1;
			setWeaponButtonsBgs();

			setSelectedItemInfo();
		}

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back saves to both the XML file and saveUser, matching the crafting button, before this
		// activity ends.
		super.onBackPressed();
		Util.saveToXml(player, xmlFilePath);
		Util.saveUser(player);
		finish();
	}

	@Override
	public void onStop() {
		// Stopping saves only the XML file and then finishes, so coming back opens a new instance
		// that loads that file again.
		super.onStop();
		Util.saveToXml(player, xmlFilePath);
		finish();
	}

	/**
	 * Fills the info label with the weapon in the given slot and its value.
	 */
	public void setWeaponItemInfo(int number) {
		Weapon w = player.getWeapon(number);
		lblSelectedItemInfo.setText("Selected: " + w.getName() + ", value: " + 
				Player.valueToString(w.getValue()));
	}

	/**
	 * Maps the class to its equipped piece. An empty slot, or a class not listed, clears the info
	 * label.
	 */
	public void setArmorItemInfo(ArmorClass armorClass) {
		Armor a = null;
		if (armorClass == ArmorClass.Head) {
			a = player.getHead();
		} else if (armorClass == ArmorClass.Chest) {
			a = player.getChest();
		} else if (armorClass == ArmorClass.Legs) {
			a = player.getLegs();
		} else if (armorClass == ArmorClass.Boots) {
			a = player.getBoots();
		} else if (armorClass == ArmorClass.Ring) {
			a = player.getRing();
		} else if (armorClass == ArmorClass.Shield) {
			a = player.getShield();
		} else if (armorClass == ArmorClass.Gloves) {
			a = player.getGloves();
		} else if (armorClass == ArmorClass.Cape) {
			a = player.getCape();
		} else if (armorClass == ArmorClass.Neck) {
			a = player.getNeck();
		}

		if (a != null) {
			lblSelectedItemInfo.setText("Selected: " + a.getName() + ", value: " + Player.valueToString(a.getValue()));
		} else {
			lblSelectedItemInfo.setText("");
		}
	}

	/**
	 * There is a connection only when an active network exists and reports itself connected; a
	 * null active network counts as none.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
