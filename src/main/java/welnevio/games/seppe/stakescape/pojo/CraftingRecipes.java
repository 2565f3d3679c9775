/*
 * Builds a fixed catalogue of crafting recipes, each a list of ingredient Items paired with one
 * result, and reports which of them a given inventory can make. getCraftable matches each
 * ingredient to the first inventory stack with the same name and at least the needed amount. It
 * records how many times the recipe fits and returns the catalogue's own Recipe objects. Their
 * amount and found resources are therefore reset through setters on every call and seen by every
 * earlier result list.
 */
package welnevio.games.seppe.stakescape.pojo;

import welnevio.games.seppe.stakescape.items.ArmadylHilt;
import welnevio.games.seppe.stakescape.items.BandosHilt;
import welnevio.games.seppe.stakescape.items.BowString;
import welnevio.games.seppe.stakescape.items.DraconicVisage;
import welnevio.games.seppe.stakescape.items.Flax;
import welnevio.games.seppe.stakescape.items.GodSwordShard1;
import welnevio.games.seppe.stakescape.items.GodSwordShard2;
import welnevio.games.seppe.stakescape.items.GodSwordShard3;
import welnevio.games.seppe.stakescape.items.GodswordBlade;
import welnevio.games.seppe.stakescape.items.KrakenTentacle;
import welnevio.games.seppe.stakescape.items.MaleDictionShardOne;
import welnevio.games.seppe.stakescape.items.MaleDictionShardThree;
import welnevio.games.seppe.stakescape.items.MaleDictionShardTwo;
import welnevio.games.seppe.stakescape.items.OdiumShardOne;
import welnevio.games.seppe.stakescape.items.OdiumShardThree;
import welnevio.games.seppe.stakescape.items.OdiumShardTwo;
import welnevio.games.seppe.stakescape.items.SaradominHilt;
import welnevio.games.seppe.stakescape.items.UncutOnyx;
import welnevio.games.seppe.stakescape.items.ZamorakHilt;
import welnevio.games.seppe.stakescape.items.armor.neck.FuryAmulet;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonFireShield;
import welnevio.games.seppe.stakescape.items.armor.shield.MaledictionWard;
import welnevio.games.seppe.stakescape.items.armor.shield.OdiumWard;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKey;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyLoop;
import welnevio.games.seppe.stakescape.items.questItems.jailQuest.JailKeyTooth;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Ags;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BandosGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.TentacleWhip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Melee.ZamorakGodSword;

import java.util.ArrayList;
import java.util.List;

public class CraftingRecipes {

    /**
     * Filled once by the constructor; getAllRecipes hands out this same list, so edits made by
     * callers change what getCraftable checks.
     */
    private List<Recipe> recipes=new ArrayList<>();

    public CraftingRecipes(){

        // Each ingredient is a fresh item, and whatever amount its no-arg constructor gives is the
        // quantity the recipe needs.
        List<Item> godswordblade= new ArrayList<>();
        godswordblade.add(new GodSwordShard1());
        godswordblade.add(new GodSwordShard2());
        godswordblade.add(new GodSwordShard3());
        recipes.add(new Recipe(godswordblade,new GodswordBlade()));

        List<Item> armadylGodsword = new ArrayList<>();
        // The blade made by the first recipe is an ingredient here, so every godsword takes two
        // crafting steps.
        armadylGodsword.add(new GodswordBlade());
        armadylGodsword.add(new ArmadylHilt());
        recipes.add(new Recipe(armadylGodsword,new Ags()));

        List<Item> saradominGs =  new ArrayList<>();
        saradominGs.add(new GodswordBlade());
        saradominGs.add(new SaradominHilt());
        recipes.add(new Recipe(saradominGs,new SaradominGodSword()));

        List<Item> bandosGs = new ArrayList<>();
        bandosGs.add(new GodswordBlade());
        bandosGs.add(new BandosHilt());
        recipes.add(new Recipe(bandosGs,new BandosGodSword()));

        List<Item> zammyGs = new ArrayList<>();
        zammyGs.add(new GodswordBlade());
        zammyGs.add(new ZamorakHilt());
        recipes.add(new Recipe(zammyGs,new ZamorakGodSword()));

        // For single-ingredient recipes the yield is simply the matched stack's amount divided by
        // the needed amount.
        List<Item> furyAmu =  new ArrayList<>();
        furyAmu.add(new UncutOnyx());
        recipes.add(new Recipe(furyAmu,new FuryAmulet()));

        List<Item> dfShield = new ArrayList<>();
        dfShield.add(new DraconicVisage());
        recipes.add(new Recipe(dfShield,new DragonFireShield()));

        List<Item> krakenTent = new ArrayList<>();
        krakenTent.add(new KrakenTentacle());
        krakenTent.add(new Whip());
        recipes.add(new Recipe(krakenTent,new TentacleWhip()));

        List<Item> jailKey = new ArrayList<>();
        jailKey.add(new JailKeyLoop());
        jailKey.add(new JailKeyTooth());
        recipes.add(new Recipe(jailKey, new JailKey()));

        List<Item> bowString = new ArrayList<>();
        bowString.add(new Flax());
        recipes.add(new Recipe(bowString,new BowString()));

        List<Item> odiumShard = new ArrayList<>();
        odiumShard.add(new OdiumShardOne());
        odiumShard.add(new OdiumShardTwo());
        odiumShard.add(new OdiumShardThree());
        recipes.add(new Recipe(odiumShard,new OdiumWard()));

        List<Item> maledictionShard = new ArrayList<>();
        maledictionShard.add(new MaleDictionShardOne());
        maledictionShard.add(new MaleDictionShardTwo());
        maledictionShard.add(new MaleDictionShardThree());
        recipes.add(new Recipe(maledictionShard, new MaledictionWard()));



    }

    public List<Recipe> getCraftable(List<Item> inventoryItems){
        List<Recipe> possibleRecipes = new ArrayList<>();
        for(Recipe recipe : recipes){
            // teller counts matched ingredients; aantal holds the smallest yield so far, where 0
            // means no match yet.
            int teller = 0;
            double aantal = 0;
            List<Item> resources = new ArrayList<>();
            for(Item i : recipe.getRecipe()){
                for(Item inv : inventoryItems){
                    // A stack smaller than the need is skipped, and break stops at the first
                    // matching stack, so separate stacks of one item are never added together.
                    if(i.getName().equals(inv.getName()) && i.getAmount() <= inv.getAmount()){
                        teller++;
                        double possibleAmount = inv.getAmount()/i.getAmount();
                        // Keeps the minimum yield across ingredients, and the aantal==0 branch
                        // seeds it from the first match. Example: yields of 4 then 2 leave 2, and
                        // yields of 2 then 4 also leave 2.
                        if(possibleAmount < aantal && aantal != 0){
                            aantal = possibleAmount;
                        }
                        else if(aantal==0){
                            aantal=possibleAmount;
                        }
                        resources.add(inv);
                        break;
                    }
                }
            }
            // A recipe is offered only when each ingredient found a stack; an empty ingredient
            // list would pass with aantal 0.
            if(teller >=recipe.getRecipe().size()){
                // The yield is stored on the shared catalogue object and replaces whatever an
                // earlier call left there.
                recipe.setAmount(aantal);
                // resources holds the inventory stacks themselves, in ingredient order.
                recipe.setFoundResources(resources);
                possibleRecipes.add(recipe);
            }

        }
        return possibleRecipes;
    }

    /**
     * Returns the live catalogue, not a copy.
     */
    public List<Recipe> getAllRecipes(){
        return recipes;
    }

}
