/*
 * Rolls a random reward for a second chest item, in the same way as the GWD chest. getLoot maps
 * Util.randInt(0, 6) to death runes or adamantite ore in random amounts, fixed stacks of sharks or
 * dragon bones, or an elite clue on 4 or 5. On 6 it runs getWildyLoot, which leaves its pick in
 * the loot field for getLoot to read right after.
 */
package welnevio.games.seppe.stakescape.items.minigames.rumble;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.AdamantiteOre;
import welnevio.games.seppe.stakescape.items.ChaosElementalPet;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.DragonBones;
import welnevio.games.seppe.stakescape.items.MaleDictionShardOne;
import welnevio.games.seppe.stakescape.items.MaleDictionShardThree;
import welnevio.games.seppe.stakescape.items.MaleDictionShardTwo;
import welnevio.games.seppe.stakescape.items.OdiumShardOne;
import welnevio.games.seppe.stakescape.items.OdiumShardThree;
import welnevio.games.seppe.stakescape.items.OdiumShardTwo;
import welnevio.games.seppe.stakescape.items.ScorpiaPet;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.runes.DeathRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonPickAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonTwoHandSword;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

public class WildyChest extends Item implements Clue {
	
	public static final String name = "Wildy chest";
	/**
	 * Written only by getWildyLoot and read by getLoot; it keeps its last value between calls.
	 */
	Item loot;
	
	public WildyChest(double amount) {
		// Reuses the casketgwd drawable that the GWD chest also uses.
		super(0, name, amount, R.drawable.casketgwd);
	}
	
	public WildyChest() {
		this(1);
	}
	
	@Override
	public Item getLoot() {
		int lootRoll = Util.randInt(0, 6);
		Item lootPiece;
		if(lootRoll == 0) {//Death runes
			// The stack size comes from a second roll, so one result can be anything from 50 to
			// 300 death runes, depending on what randInt returns.
			lootPiece = new DeathRune(Util.randInt(50, 300));
		} else if(lootRoll == 1) {//Adamant ores
			lootPiece = new AdamantiteOre(Util.randInt(20, 50));
		} else if(lootRoll == 2) {//shark.
			lootPiece = new Shark(100);
		} else if(lootRoll == 3) {//dragon bones.
			lootPiece = new DragonBones(50);
		} else if(lootRoll == 4) {//Elite clue.
			lootPiece = new ClueScrollElite();
		} else if(lootRoll == 5) {
			lootPiece = new ClueScrollElite();
		} else if(lootRoll == 6) {//Loot.
			// This must run before loot is read, since getWildyLoot returns nothing.
			getWildyLoot();
			lootPiece = loot;
		} else {//Should never happen.
			lootPiece = new ClueScrollElite();
		}
		return lootPiece;
	}
	
	private void getWildyLoot() {
		// Roll 0 gives a dragon weapon. Rolls 1 to 3 give shard one, two or three, taken from
		// either the Odium or the MaleDiction set by a second roll. Any other value goes to the
		// pet check.
		int roll = Util.randInt(0, 4);
		if(roll == 0) {
			roll = Util.randInt(0, 1);
			if(roll == 0) {
				loot = new DragonPickAxe();
			} else if(roll == 1) {
				loot = new DragonTwoHandSword();
			}
		} else if(roll == 1) {
			roll = Util.randInt(0, 1);
			if(roll == 0) {
				loot = new OdiumShardOne();
			} else if(roll == 1) {
				loot = new MaleDictionShardOne();
			}
		} else if(roll == 2) {
			roll = Util.randInt(0, 1);
			if(roll == 0) {
				loot = new OdiumShardTwo();
			} else if(roll == 1) {
				loot = new MaleDictionShardTwo();
			}
		} else if(roll == 3) {
			roll = Util.randInt(0, 1);
			if(roll == 0) {
				loot = new OdiumShardThree();
			} else if(roll == 1) {
				loot = new MaleDictionShardThree();
			}
		} else {
			// Only a result above 99 reaches the two pets, a stricter cut-off than the GWD chest's
			// 98. Any other result yields an elite clue.
			if(Util.randInt(0, 100) > 99) {
				roll = Util.randInt(0, 1);
				if(roll == 0) {
					loot = new ChaosElementalPet();
				} else if(roll == 1) {
					loot = new ScorpiaPet();
				}
			} else {
				loot = new ClueScrollElite();
			}
		}
	}
}
