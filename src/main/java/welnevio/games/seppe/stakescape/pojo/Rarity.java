/*
 * Holds a number for each rarity tier and turns a number back into a display label. Every field
 * starts with a default (1 for always, 16, 64 and so on up to 32768, and 15 for quest), and the
 * seven-argument constructor or the setters can replace these. The fields always and quest are not
 * constructor parameters, so they keep their defaults unless setAlways or setQuest is called.
 */
package welnevio.games.seppe.stakescape.pojo;

public class Rarity {
    private int always = 1;
    private int common = 16;
    private int unCommon = 64;
    private int rare = 128;
    private int veryRare = 256;
    private int ultraRare = 512;
    private int unique = 1024;
    private int mythic = 32768;
    private int quest = 15;

    public Rarity() {
    }

    public Rarity(int common, int unCommon, int rare, int veryRare, int ultraRare, int unique, int mythic) {
        this.common = common;
        this.unCommon = unCommon;
        this.rare = rare;
        this.veryRare = veryRare;
        this.ultraRare = ultraRare;
        this.unique = unique;
        this.mythic = mythic;
    }

    /**
     * Compares the input with each tier in the order always, common, unCommon, rare, veryRare,
     * ultraRare, unique, mythic, and returns the first label that matches. If two tiers hold the
     * same number, the earlier tier wins. A value that matches no tier, such as 15 (quest's
     * default) or 100, returns "Common". With the defaults, 256 returns "Very Rare".
     */
    public String getRarity(int rarity){
        return rarity==always?"Always": rarity==common?"Common":rarity==unCommon?"UnCommon":rarity==rare?"Rare":rarity==veryRare?"Very Rare":rarity==ultraRare?"Ultra Rare":rarity==unique?"Unique":rarity==mythic?"Mythic":"Common";
    }

    public int getRare() {
        return rare;
    }

    public int getVeryRare() {
        return veryRare;
    }

    public int getAlways() {
        return always;
    }

    public int getCommon() {
        return common;
    }

    public int getUnCommon() {
        return unCommon;
    }

    public int getUltraRare() {
        return ultraRare;
    }

    public int getUnique() {
        return unique;
    }

    public void setAlways(int always) {
        this.always = always;
    }

    public void setCommon(int common) {
        this.common = common;
    }

    public void setUnCommon(int unCommon) {
        this.unCommon = unCommon;
    }

    public void setRare(int rare) {
        this.rare = rare;
    }

    public void setVeryRare(int veryRare) {
        this.veryRare = veryRare;
    }

    public void setUltraRare(int ultraRare) {
        this.ultraRare = ultraRare;
    }

    public void setUnique(int unique) {
        this.unique = unique;
    }

    public int getMythic() {
        return mythic;
    }

    public void SetMythic(){
          this.mythic =mythic;
    }

    public int getQuest() {
        return quest;
    }

    public void setQuest(int quest) {
        this.quest = quest;
    }
}
