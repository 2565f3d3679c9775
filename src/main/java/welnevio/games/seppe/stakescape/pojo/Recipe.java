/*
 * Pairs a list of input items with the single item they produce, and keeps a separate list of
 * found resources that starts empty and can be replaced whole. The input list is stored by
 * reference, as passed.
 */
package welnevio.games.seppe.stakescape.pojo;

import java.util.ArrayList;
import java.util.List;

public class Recipe {

    private List<Item> recipe;
    private Item result;
    private List<Item> foundResources;

    public Recipe(List<Item> recipe, Item result){
        this.recipe =recipe;
        this.result = result;
        this.foundResources = new ArrayList<>();
    }

    public List<Item> getRecipe(){
        return recipe;
    }

    public Item getResult(){
        return result;
    }



    /**
     * Changes the amount on the result item itself through Item.setAmount and leaves the input
     * list untouched.
     */
    public void setAmount(double amount){
        result.setAmount(amount);
    }

    public void setFoundResources(List<Item> foundResources) {
        this.foundResources = foundResources;
    }

    public List<Item> getFoundResources() {
        return foundResources;
    }
}
