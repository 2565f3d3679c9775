/*
 * Rolls a random reward for a chest item. getLoot maps Util.randInt(0, 6) to one of seven
 * outcomes: fixed stacks of big bones, feathers, ashes or bones, an elite clue, a godsword shard,
 * or, on 6, a call to getGwdLoot. getGwdLoot does not return its pick; it stores it in the loot
 * field. So getLoot must call it before reading loot, and the field keeps the last pick between
 * calls.
 */
package welnevio.games.seppe.stakescape.items.minigames.rumble;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ArmaPet;
import welnevio.games.seppe.stakescape.items.ArmadylHilt;
import welnevio.games.seppe.stakescape.items.Ashes;
import welnevio.games.seppe.stakescape.items.BandosHilt;
import welnevio.games.seppe.stakescape.items.BandosPet;
import welnevio.games.seppe.stakescape.items.BigBones;
import welnevio.games.seppe.stakescape.items.Bones;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.Feathers;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.SaradominHilt;
import welnevio.games.seppe.stakescape.items.SaradominPet;
import welnevio.games.seppe.stakescape.items.ZamorakHilt;
import welnevio.games.seppe.stakescape.items.ZamorakPet;
import welnevio.games.seppe.stakescape.items.armor.boots.BandosBoots;
import welnevio.games.seppe.stakescape.items.armor.chest.ArmadylChestPlate;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.head.ArmadylHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.ArmadylChainSkirt;
import welnevio.games.seppe.stakescape.items.armor.legs.BandosTassets;
import welnevio.games.seppe.stakescape.items.weapons.Mage.StaffOfTheDead;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BlessedSaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakianSpear;
import welnevio.games.seppe.stakescape.items.weapons.Range.ArmadylCrossBow;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

public class GwdChest extends Item implements Clue {
	
	public static final String name = "GWD chest";
	/**
	 * Written only by getGwdLoot and read by getLoot straight after the call; it is never cleared.
	 */
	Item loot;
	
	public GwdChest(double amount) {
		super(0, name, amount, R.drawable.casketgwd);
	}
	
	public GwdChest() {
		this(1);
	}
	
	@Override
	public Item getLoot() {
		// index is used only for the shard choice in the roll-5 branch.
		int lootRoll = Util.randInt(0, 6), index = 0;
		Item lootPiece;
		if(lootRoll == 0) {//Big bones.
			lootPiece = new BigBones(100);
		} else if(lootRoll == 1) {//Feathers.
			// Feathers come in a much larger stack than the other resources: 10,000 against 100.
			lootPiece = new Feathers(10_000);
		} else if(lootRoll == 2) {//ashes.
			lootPiece = new Ashes(100);
		} else if(lootRoll == 3) {//Bones.
			lootPiece = new Bones(100);
		} else if(lootRoll == 4) {//Elite clue.
			lootPiece = new ClueScrollElite();
		} else if(lootRoll == 5) {
			// Only a result above 8 gives a clue here; any other result moves on to the shards.
			if(Util.randInt(0, 10) > 8) {//Elite clue.
				lootPiece = new ClueScrollElite();
			} else {//Godsword shards
				// The values 0, 1 and 2 each map to one of the three shard items. The last else
				// keeps lootPiece definitely assigned under Java's rules.
				index = Util.randInt(0, 2);
				if(index == 0) {
					lootPiece = new GodSwordShard1();
				} else if(index == 1) {
					lootPiece = new GodSwordShard2();
				} else if(index == 2) {
					lootPiece = new GodSwordShard3();
				} else {//Shouldn't happen.
					lootPiece = new ClueScrollElite();
				}
			}
		} else if(lootRoll == 6) {//Loot.
			// The call has to come first because getGwdLoot reports its result only through the
			// loot field.
			getGwdLoot();
			lootPiece = loot;
		} else {//Should never happen.
			lootPiece = new ClueScrollElite();
		}
		return lootPiece;
	}
	
	private void getGwdLoot() {
		// typeRoll picks a group. 0 gives a hilt, 1 an armadyl piece, 2 bandos armour, 3 a
		// saradomin sword, and 4 the zamorakian spear or the staff. Any other value goes to the
		// pet check below.
		int typeRoll = Util.randInt(0, 5), rollWeapon = 0, rollArmor = 0;
		if(typeRoll == 0) {
			// Each sub-roll covers exactly the branches that follow it; for example, randInt(0, 3)
			// selects one of the four hilts.
			rollWeapon = Util.randInt(0, 3);
			if(rollWeapon == 0) {
				loot = new BandosHilt();
			} else if(rollWeapon == 1) {
				loot = new SaradominHilt();
			} else if(rollWeapon == 2) {
				loot = new ArmadylHilt();
			} else if(rollWeapon == 3) {
				loot = new ZamorakHilt();
			}
		} else if(typeRoll == 1) {
			rollArmor = Util.randInt(0, 3);
			if(rollArmor == 0) {
				loot = new ArmadylCrossBow();
			} else if(rollArmor == 1) {
				loot = new ArmadylChainSkirt();
			} else if(rollArmor == 2) {
				loot = new ArmadylChestPlate();
			} else if(rollArmor == 3) {
				loot = new ArmadylHelm();
			}
		} else if(typeRoll == 2) {
			rollArmor = Util.randInt(0, 2);
			if(rollArmor == 0) {
				loot = new BandosChestplate();
			} else if(rollArmor == 1) {
				loot = new BandosTassets();
			} else if(rollArmor == 2) {
				loot = new BandosBoots();
			}
		} else if(typeRoll == 3) {
			rollWeapon = Util.randInt(0, 1);
			if(rollWeapon == 0) {
				loot = new SaradominSword();
			} else if(rollWeapon == 1) {
				loot = new BlessedSaradominSword();
			}
		} else if(typeRoll == 4) {
			rollWeapon = Util.randInt(0, 1);
			if(rollWeapon == 0) {
				loot = new ZamorakianSpear();
			} else if(rollWeapon == 1) {
				loot = new StaffOfTheDead();
			}
		} else {
			// Only a result above 98 reaches the pets; typeRoll is reused to choose among the four
			// of them. Every other result yields an elite clue.
			if(Util.randInt(0, 100) > 98) {
				typeRoll = Util.randInt(0, 3);
				if(typeRoll == 0) {
					loot = new ArmaPet();
				} else if(typeRoll == 1) {
					loot = new BandosPet();
				} else if(typeRoll == 2) {
					loot = new SaradominPet();
				} else if(typeRoll == 3) {
					loot = new ZamorakPet();
				}
			} else {
				loot = new ClueScrollElite();
			}
		}
	}
}
