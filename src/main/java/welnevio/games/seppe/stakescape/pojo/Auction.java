/*
 * Holds one auction listing, made of an id, idUser, item name, amount, value, username and
 * idBuyer, and converts it to and from JSON through the shared key constants. auctionToJSON writes
 * every field except username. JSONtoAuctionWithUserName fills username but leaves idBuyer as it
 * was.
 */
package welnevio.games.seppe.stakescape.pojo;

import org.json.JSONException;
import org.json.JSONObject;

public class Auction {

    /**
     * Key names shared by the writer and the reader, so changing one alters the format both of
     * them use; the item name is stored under "naam".
     */
    public final static String idElement = "id";
    public final static String idUserElement = "idUser";
    public final static String itemNameElement = "naam";
    public final static String itemAmountElement = "amount";
    public final static String valueElement = "value";
    public final static String usernameElement = "username";
    public final static String idBuyerElement = "idBuyer";

    /**
     * Stays 0 until setId, the six-argument constructor or the JSON reader sets it, and
     * auctionToJSON writes whatever it holds.
     */
    private int id =0;
    private int idUser;
    private String itemName;
    private int amount;
    private double value;
    private String username;
    private int idBuyer;

    /**
     * Sets only the listing data; id, idBuyer and username keep their defaults of 0, 0 and null.
     */
    public Auction(int idUser,String itemName,int amount,double value){
        this.idUser=idUser;
        this.itemName=itemName;
        this.amount = amount;
        this.value = value;
    }
    /**
     * Leaves every field at its default until the setters or JSONtoAuctionWithUserName fill it.
     */
    public Auction(){}
    /**
     * Delegates the four shared fields first and then sets id and username; idBuyer stays 0.
     */
    public Auction(int id,int idUser,String itemName,int amount,double value,String username){
        this(idUser,itemName,amount,value);
        this.id = id;
        this.username = username;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getValue() {
        return value;
    }
    public void setValue(double value) {
        this.value = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdBuyer(int idBuyer) {
        this.idBuyer = idBuyer;
    }

    public int getIdBuyer() {
        return idBuyer;
    }

    /**
     * Returns the JSON text, or null if a put throws JSONException; idBuyer is written even when
     * unset, as 0.
     */
    public String auctionToJSON(){
        JSONObject object =null;
        try {
            object = new JSONObject();
            object.put(idElement,id);
            object.put(idUserElement, idUser);
            object.put(itemNameElement,itemName);
            object.put(itemAmountElement, amount);
            object.put(valueElement,value);
            object.put(idBuyerElement,idBuyer);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return object.toString();
    }

    /**
     * Malformed text or a missing or mistyped key throws JSONException, which is printed, not
     * rethrown; fields assigned before the failing key keep their new values and the rest keep
     * their old ones.
     */
    public void JSONtoAuctionWithUserName(String values){
        try {
            JSONObject object = new JSONObject(values);
            id = object.getInt(idElement);
            idUser = object.getInt(idUserElement);
            username = object.getString(usernameElement);
            itemName = object.getString(itemNameElement);
            amount = object.getInt(itemAmountElement);
            value = object.getDouble(valueElement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
