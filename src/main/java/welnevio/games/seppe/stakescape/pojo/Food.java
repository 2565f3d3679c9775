/*
 * Item subtype for edible items that carry a healing amount, plus a factory that turns a generic
 * Food into the concrete food class with the same name and amount.
 */
package welnevio.games.seppe.stakescape.pojo;

import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.items.food.Trout;
import welnevio.games.seppe.stakescape.items.food.Tuna;

public class Food extends Item {

    /**
     * Stays 0 when the object is built through a constructor that takes no healing value.
     */
    private int healing;

    public Food(double value, String name, double amount, int imgResource) {
        super(value, name, amount,imgResource);
    }

    public Food(double value, String name, double amount, int imgResource, int healing) {
        super(value, name, amount,imgResource);
        this.healing = healing;
    }

    public Food(String name, double amount) {
        super(name, amount);
    }

    public int getHealing() {
        return healing;
    }

    /**
     * Matches the exact, case-sensitive name; a null name makes the String switch throw
     * NullPointerException.
     */
    public static Food returnFoodClass(Food food){
        switch(food.getName()){
            case "Shark": return new Shark(food.getAmount());
            case "Shrimps" : return new Shrimps(food.getAmount());
            case "Anglerfish": return new Anglerfish(food.getAmount());
            case "Lobsters" : return new Lobsters(food.getAmount());
            case "Monkfish": return new Monkfish(food.getAmount());
            case "Swordfish" : return new Swordfish(food.getAmount());
            case "Tuna": return new Tuna(food.getAmount());
            case "Trout" : return new Trout(food.getAmount());
            // Any unknown name becomes Shrimps with the same amount, so the original name is lost.
            default : return new Shrimps(food.getAmount());
        }
    }
}
