/*
 * Turns an XML save document into a list of Player objects by walking it with Android's pull
 * parser. parse opens the stream and moves to the root, and readStakeScape builds one Player for
 * each "user" child through readUser. readUser sends each child element, by its exact tag name, to
 * a typed value reader or to a nested reader for inventory, weapons, quests, skills, food or an
 * armor slot. Every reader is called with the parser on its element's START_TAG and returns with
 * it on the matching END_TAG, so the caller's next() moves on to the following sibling. Elements
 * nobody recognises are consumed whole by skip.
 */
package welnevio.games.seppe.stakescape.util;

import android.util.Xml;

import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.Food;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.QuestList;
import welnevio.games.seppe.stakescape.skills.Skill;
import welnevio.games.seppe.stakescape.skills.SkillList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no state beyond a constant, so each parse call works only on the parser it creates for its
 * own stream.
 */
public class XmlReader {
    // We don't use namespaces
    private static final String ns = null;


    /**
     * Returns a raw List whose entries are Player objects, in document order; the finally block
     * closes the stream even when parsing throws, so the caller must not reuse it afterwards.
     */
    public List parse(InputStream in) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, a prefixed tag such as "x:user" is reported under
            // that whole literal name and will not match any branch below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser work out the character encoding from the stream
            // itself.
            parser.setInput(in, null);
            // Moves past the prolog and leading whitespace to the root's START_TAG, which
            // readStakeScape then requires; nextTag throws if non-whitespace text comes first.
            parser.nextTag();
            return readStakeScape(parser);
        } finally {
            in.close();
        }
    }

    /**
     * Requires the root tag to be named Data.rootElement. An empty root gives an empty list, and
     * several "user" children give one Player each.
     */
    private List readStakeScape(XmlPullParser parser) throws XmlPullParserException, IOException {
        List entries = new ArrayList();

        parser.require(XmlPullParser.START_TAG, ns, Data.rootElement);
        // The loop stops at the root's END_TAG, and only there, because every child is consumed up
        // to its own END_TAG before next() is called again.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text and whitespace between child elements arrive as their own events and are passed
            // over here.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Starts by looking for the user tag
            if (name.equals("user")) {
                entries.add(readUser(parser));
                System.out.println("data uit db tag gevonden---------------------------------------------------------");
            } else {
                // Any root child other than "user" is discarded together with its whole subtree.
                skip(parser);
            }
        }

        return entries;
    }

    /**
     * Consumes the current element and everything inside it by counting depth, leaving the parser
     * on that element's END_TAG. For <a><b/></a>, starting on <a> at depth 1: <b> raises it to 2,
     * </b> lowers it to 1 and </a> lowers it to 0, which ends the loop. Text events leave the
     * depth unchanged. It must be called on a START_TAG; otherwise it prints the event type and
     * throws IllegalStateException.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            System.out.println("illegal state: " + parser.getEventType() + "234");
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Builds one Player from a "user" element. A field whose tag is absent keeps whatever the
     * Player constructor set. If a tag appears twice, its setter runs again with the later value.
     */
    private Player readUser(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "user");
        // win and loss are reused by several branches (id, the ranked counts, rankedPoints,
        // highestRankedPoints), so the log lines at the end show whichever int was read into them
        // last. For example, winDuels 3 followed by id 7 logs "w7".
        int win = 0;
        int loss = 0;
        double money = 0;
        double stake = 0;

        // Starting these as empty lists lets the size() log lines print 0 when the user has no
        // inventory or weapons element.
        List<Item> inventory = new ArrayList<>();
        List<Weapon> weapons = new ArrayList<>();
        // The Player is created before any child is read so that readQuestList and readSkillList
        // can be handed it.
        Player player = new Player();

            // Ends at </user>; each branch must leave the parser on its child's END_TAG, or this
            // loop would stop early or run past the user.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // Tag names are compared exactly and case-sensitively, so "WinDuels" would fall
                // through to skip.
                if (name.equals("winDuels")) {
                    win = readIntValue(parser, "winDuels");
                    player.setWinDuels(win);
                } else if (name.equals("lossDuels")) {
                    loss = readIntValue(parser, "lossDuels");

                    player.setLossDuels(loss);
                } else if (name.equals("id")) {
                    // The id is parsed through the same int reader and briefly held in win before
                    // it goes to setId.
                    win = readIntValue(parser, "id");

                    player.setId(win);
                } else if (name.equals("email")) {
                    String email = readStringValue(parser, "email");

                    player.setEmail(email);
                } else if (name.equals("username")) {
                    String username = readStringValue(parser, "username");

                    player.setUsername(username);
                } else if (name.equals("online")) {
                    // readBooleanValue yields true only for the text "true" in any letter case;
                    // "1", "yes" or an empty element all give false.
                    Boolean online = readBooleanValue(parser, "online");

                    player.setOnline(online);
                } else if (name.equals("winRanked")) {
                    win = readIntValue(parser, "winRanked");

                    player.setWinRankedDuels(win);
                } else if (name.equals("lossRanked")) {
                    loss = readIntValue(parser, "lossRanked");

                    player.setLossRankedDuels(loss);
                } else if (name.equals("rankedPoints")) {
                    loss = readIntValue(parser, "rankedPoints");

                    player.setRankedPoints(loss);
                } else if (name.equals("highestRankedPoints")) {
                    loss = readIntValue(parser, "highestRankedPoints");

                    player.setHighestRankedPoints(loss);
                }  else if (name.equals("money")) {
                    // readDoubleValue throws NumberFormatException on empty or non-numeric text,
                    // so one malformed money value aborts the whole parse.
                    money = readDoubleValue(parser, "money");

                    player.setMoney(money);
                } else if (name.equals("pestControlPoints")) {
                    double pcpoints = readDoubleValue(parser, "pestControlPoints");

                    player.setPestControlPoints(pcpoints);
                } else if (name.equals("stake")) {
                    stake = readDoubleValue(parser, "stake");

                    player.setStake(stake);
                } else if (name.equals("inventory")) {
                    // The parsed list goes to addItem rather than to a setter, and the local keeps
                    // the list so its size can be logged.
                    inventory = readInventory(parser);
                    player.addItem(inventory);
                } else if (name.equals("weapons")) {
                    weapons = readWeapons(parser);

                    player.setWeapons(weapons);
                } else if(name.equals("questList")){
                // The Player is passed in because the QuestList is constructed with it.
                QuestList quests = readQuestList(parser, player);
                player.setQuestList(quests);
                } else if(name.equals("skillList")) {
                    SkillList skills = readSkillList(parser, player);
                    player.setSkillList(skills);
                } else if(name.equals("food")) {
                    // readFood builds a Food from its naam and amount, and the result of
                    // Food.returnFoodClass on it becomes the current food.
                    player.setCurrentFood(Food.returnFoodClass(readFood(parser)));
                } else if(name.equals("head")) {
                    // Each armor slot uses the shared readArmor, given the slot's tag name so that
                    // its require checks it is on that element; only the piece's naam is read.
                    Armor piece = readArmor(parser, "head");
                    player.setHead(Armor.returnArmorClass(piece));
                } else if(name.equals("chest")) {
                    Armor piece = readArmor(parser, "chest");
                    player.setChest(Armor.returnArmorClass(piece));
                } else if(name.equals("legs")) {
                    Armor piece = readArmor(parser, "legs");
                    player.setLegs(Armor.returnArmorClass(piece));
                } else if(name.equals("boots")) {
                    Armor piece = readArmor(parser, "boots");
                    player.setBoots(Armor.returnArmorClass(piece));
                } else if(name.equals("ring")) {
                    Armor piece = readArmor(parser, "ring");
                    player.setRing(Armor.returnArmorClass(piece));
                }  else if(name.equals("shield")) {
                    Armor piece = readArmor(parser, "shield");
                    player.setShield(Armor.returnArmorClass(piece));
                } else if(name.equals("gloves")) {
                    Armor piece = readArmor(parser, "gloves");
                    player.setGloves(Armor.returnArmorClass(piece));
                } else if(name.equals("cape")) {
                    Armor piece = readArmor(parser, "cape");
                    player.setCape(Armor.returnArmorClass(piece));
                } else if(name.equals("neck")) {
                    Armor piece = readArmor(parser, "neck");
                    player.setNeck(Armor.returnArmorClass(piece));
                }   else if(name.equals("winBandos")) {
                    player.setWinBandos(readIntValue(parser, "winBandos"));
                } else if(name.equals("lossBandos")) {
                    player.setLossBandos(readIntValue(parser, "lossBandos"));
                } else if(name.equals("winDks")) {
                    player.setWinDks(readIntValue(parser, "winDks"));
                } else if(name.equals("lossDks")) {
                    player.setLossDks(readIntValue(parser, "lossDks"));
                } else if(name.equals("winZulrah")) {
                    player.setWinZulrah(readIntValue(parser, "winZulrah"));
                } else if(name.equals("lossZulrah")) {
                    player.setLossZulrah(readIntValue(parser, "lossZulrah"));
                } else if(name.equals("winArma")) {
                    player.setWinArma(readIntValue(parser, "winArma"));
                } else if(name.equals("lossArma")) {
                    player.setLossArma(readIntValue(parser, "lossArma"));
                } else if(name.equals("winGiantMole")) {
                    player.setWinGiantMole(readIntValue(parser, "winGiantMole"));
                } else if(name.equals("lossGiantMole")) {
                    player.setLossGiantMole(readIntValue(parser, "lossGiantMole"));
                } else if(name.equals("winKq")) {
                    player.setWinKq(readIntValue(parser, "winKq"));
                }   else if(name.equals("lossKq")) {
                    player.setLossKq(readIntValue(parser, "lossKq"));
                }   else if(name.equals("winSara")) {
                    player.setWinSara(readIntValue(parser, "winSara"));
                }   else if(name.equals("lossSara")) {
                    player.setLossSara(readIntValue(parser, "lossSara"));
                }   else if(name.equals("winZammy")) {
                    player.setWinZammy(readIntValue(parser, "winZammy"));
                }   else if(name.equals("lossZammy")) {
                    player.setLossZammy(readIntValue(parser, "lossZammy"));
                }   else if(name.equals("winMan")) {
                    player.setWinMan(readIntValue(parser, "winMan"));
                }   else if(name.equals("lossMan")) {
                    player.setLossMan(readIntValue(parser, "lossMan"));
                }   else if(name.equals("winGuard")) {
                    player.setWinGuard(readIntValue(parser, "winGuard"));
                }   else if(name.equals("lossGuard")) {
                    player.setLossGuard(readIntValue(parser, "lossGuard"));
                }   else if(name.equals("winHellhound")) {
                    player.setWinHellhound(readIntValue(parser, "winHellhound"));
                }   else if(name.equals("lossHellhound")) {
                    player.setLossHellhound(readIntValue(parser, "lossHellhound"));
                }   else if(name.equals("winKbd")) {
                    player.setWinKbd(readIntValue(parser, "winKbd"));
                }   else if(name.equals("lossKbd")) {
                    player.setLossKbd(readIntValue(parser, "lossKbd"));
                }   else if(name.equals("winKraken")) {
                    player.setWinKraken(readIntValue(parser, "winKraken"));
                }   else if(name.equals("lossKraken")) {
                    player.setLossKraken(readIntValue(parser, "lossKraken"));
                }   else if(name.equals("winCerberus")) {
                    player.setWinCerberus(readIntValue(parser, "winCerberus"));
                }   else if(name.equals("lossCerberus")) {
                    player.setLossCerberus(readIntValue(parser, "lossCerberus"));
                }   else if(name.equals("winCorp")) {
                    player.setWinCorp(readIntValue(parser, "winCorp"));
                }   else if(name.equals("lossCorp")) {
                    player.setLossCorp(readIntValue(parser, "lossCorp"));
                }   else if(name.equals("winBarrows")) {
                    player.setWinBarrows(readIntValue(parser, "winBarrows"));
                }   else if(name.equals("lossBarrows")) {
                    player.setLossBarrows(readIntValue(parser, "lossBarrows"));
                }   else if(name.equals("winCyclops")) {
                    player.setWinCyclops(readIntValue(parser, "winCyclops"));
                }   else if(name.equals("lossCyclops")) {
                    player.setLossCyclops(readIntValue(parser, "lossCyclops"));
                }   else if(name.equals("winFremnikGuard")) {
                    player.setWinFremnikGuard(readIntValue(parser, "winFremnikGuard"));
                }   else if(name.equals("lossFremnikGuard")) {
                    player.setLossFremnikGuard(readIntValue(parser, "lossFremnikGuard"));
                }   else if(name.equals("winThzaarKet")) {
                    player.setWinThzaarKet(readIntValue(parser, "winThzaarKet"));
                }   else if(name.equals("lossThzaarKet")) {
                    player.setLossThzaarKet(readIntValue(parser, "lossThzaarKet"));
                }   else if(name.equals("winAbyssalDemon")) {
                    player.setWinAbyssalDemon(readIntValue(parser, "winAbyssalDemon"));
                }   else if(name.equals("lossAbyssalDemon")) {
                    player.setLossAbyssalDemon(readIntValue(parser, "lossAbyssalDemon"));
                }   else if(name.equals("winElderChoasDruid")) {
                    player.setWinElderChoasDruid(readIntValue(parser, "winElderChoasDruid"));
                }   else if(name.equals("lossElderChoasDruid")) {
                    player.setLossElderChoasDruid(readIntValue(parser, "lossElderChoasDruid"));
                }   else if(name.equals("winDarkBeast")) {
                    player.setWinDarkBeast(readIntValue(parser, "winDarkBeast"));
                }   else if(name.equals("lossDarkBeast")) {
                    player.setLossDarkBeast(readIntValue(parser, "lossDarkBeast"));
                }   else if(name.equals("winThermoNuclearSD")) {
                    player.setWinThermoNuclearSD(readIntValue(parser, "winThermoNuclearSD"));
                }   else if(name.equals("lossThermoNuclearSD")) {
                    player.setLossThermoNuclearSD(readIntValue(parser, "lossThermoNuclearSD"));
                }   else if(name.equals("winLesserDemon")) {
                    player.setWinLesserDemon(readIntValue(parser, "winLesserDemon"));
                }   else if(name.equals("lossLesserDemon")) {
                    player.setLossLesserDemon(readIntValue(parser, "lossLesserDemon"));
                }   else if(name.equals("winFarmer")) {
                    player.setWinFarmer(readIntValue(parser, "winFarmer"));
                }   else if(name.equals("lossFarmer")) {
                    player.setLossFarmer(readIntValue(parser, "lossFarmer"));
                }   else if(name.equals("winScorpia")) {
                    player.setWinScorpia(readIntValue(parser, "winScorpia"));
                }   else if(name.equals("lossScorpia")) {
                    player.setLossScorpia(readIntValue(parser, "lossScorpia"));
                }   else if(name.equals("winFireGiant")) {
                    player.setWinFireGiant(readIntValue(parser, "winFireGiant"));
                }   else if(name.equals("lossFireGiant")) {
                    player.setLossFireGiant(readIntValue(parser, "lossFireGiant"));
                }   else if(name.equals("winChaosFanatic")) {
                    player.setWinChaosFanatic(readIntValue(parser, "winChaosFanatic"));
                }   else if(name.equals("lossChaosFanatic")) {
                    player.setLossChaosFanatic(readIntValue(parser, "lossChaosFanatic"));
                }   else if(name.equals("winCrazyArcheologist")) {
                    player.setWinCrazyArcheologist(readIntValue(parser, "winCrazyArcheologist"));
                }   else if(name.equals("lossCrazyArcheologist")) {
                    player.setLossCrazyArcheologist(readIntValue(parser, "lossCrazyArcheologist"));
                }   else if(name.equals("winChaosElemental")) {
                    player.setWinChaosElemental(readIntValue(parser, "winChaosElemental"));
                }   else if(name.equals("lossChaoElemental")) {
                    player.setLossChaosElemental(readIntValue(parser, "lossChaoElemental"));
                }   else if(name.equals("winAberrentSpectre")) {
                    player.setWinAberrentSpectre(readIntValue(parser, "winAberrentSpectre"));
                }   else if(name.equals("lossAberrentSpectre")) {
                    player.setLossAberrentSpectre(readIntValue(parser, "lossAberrentSpectre"));
                }   else if(name.equals("winBrineRats")) {
                    player.setWinBrineRats(readIntValue(parser, "winBrineRats"));
                }   else if(name.equals("lossBrineRats")) {
                    player.setLossBrineRats(readIntValue(parser, "lossBrineRats"));
                } else if(name.equals("sound")) {
                    // An absent sound element leaves setSoundOn uncalled, so the Player keeps its
                    // default.
                    player.setSoundOn(readBooleanValue(parser, "sound"));
                 } else if(name.equals("advCounter")) {
                    player.setAdvCounter(readIntValue(parser, "advCounter"));
                } else if(name.equals("version")) {
                    // version and appVersion are kept as raw strings; nothing here parses or
                    // compares them.
                    player.setVersion(readStringValue(parser, "version"));
                } else if(name.equals("appVersion")) {
                    player.setAppVersion(readStringValue(parser, "appVersion"));
                } else if(name.equals("seasonalAbyssalDemon")) {
                    player.setSeasonalAbyssalDemon(readBooleanValue(parser, "seasonalAbyssalDemon"));
                } else {
                    // Unrecognised children are skipped whole, so a save carrying extra fields
                    // still loads.
                    skip(parser);
                }

            }

        // These log lines run once per user, after the whole element has been read.
        System.out.println("data uit db w" + win + "---------------------------------------------------------");
        System.out.println("data uit db l" + loss + "---------------------------------------------------------");
        System.out.println("data uit db m" + money + "---------------------------------------------------------");
        System.out.println("data uit db s" + stake + "---------------------------------------------------------");
        System.out.println("data uit db items" + inventory.size() + "---------------------------------------------------------");
        System.out.println("data uit db weapons" + weapons.size() + "---------------------------------------------------------");
        return player;
    }


    /**
     * Reads a "food" element's naam and amount children in either order. A missing naam gives ""
     * and a missing amount gives 0.
     */
    private Food readFood(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "food");
        String item = "";
        double amount = 0;
        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            // Any child other than naam or amount is skipped with its subtree.
            String name = parser.getName();

            if(name.equals("naam")) {
                item = readItemName(parser);
            } else if(name.equals("amount")) {
                amount = readItemAmount(parser);
            } else {
                skip(parser);
            }
        }
        return new Food(item, amount);
    }

    /**
     * piece is the expected tag name, which require checks; only the naam child is used, and a
     * missing one gives an Armor named "".
     */
    private Armor readArmor(XmlPullParser parser, String piece) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, piece);
        String item = "";

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            if(name.equals("naam")) {
                item = readItemName(parser);
            } else {
                skip(parser);
            }
        }
        return new Armor(item);
    }

    /**
     * Collects every "item" child, in order, after passing it through Item.returnItemClass. Other
     * children are skipped, and an empty element gives an empty list.
     */
    private List<Item> readInventory(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "inventory");
        List<Item> inventory = new ArrayList<Item>();

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            if(name.equals("item")) {
                Item item = readItem(parser);
                inventory.add(Item.returnItemClass(item));
            } else {
                skip(parser);
            }

        }
        return inventory;
    }

    /**
     * Each child's tag name is looked up among questList.getQuestNames(). On a match, the Quest
     * from getQuestDatabase reads that child itself, and unknown names are skipped.
     */
    private QuestList readQuestList(XmlPullParser parser, Player player) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "questList");
        QuestList questList = new QuestList(player);
        List<Quest> readQuests = new ArrayList<>();

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if(questList.getQuestNames().contains(name)) {
                Quest q = questList.getQuestDatabase(name);
                // readQuest takes over the parser on the quest's START_TAG and must leave it on
                // that quest's END_TAG for this loop to stay in step.
                Quest quest = q.readQuest(parser, ns);
                readQuests.add(quest);
            } else {
                skip(parser);
            }

        }
        // Only the quests found in the document are set, in document order.
        questList.setQuests(readQuests);
        return questList;
    }

    /**
     * Same pattern as readQuestList: names listed by getSkillNames are read by the matching Skill
     * from getSkillDatabase, and the skills found replace the list through setSkills.
     */
    private SkillList readSkillList(XmlPullParser parser, Player player) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "skillList");
        SkillList skillList = new SkillList();
        List<Skill> readSkills = new ArrayList<>();

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if(skillList.getSkillNames().contains(name)) {
                Skill q = skillList.getSkillDatabase(name);
                // readSkill must likewise finish on the skill's END_TAG so the next next() reaches
                // the following sibling.
                Skill skill = q.readSkill(parser, ns);
                readSkills.add(skill);
            } else {
                skip(parser);
            }

        }
        skillList.setSkills(readSkills);
        return skillList;
    }

    /**
     * Collects every "weapon" child, in order, after passing it through Weapon.returnWeaponClass;
     * other children are skipped, and none at all gives an empty list.
     */
    private List<Weapon> readWeapons(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "weapons");
        List<Weapon> weapons = new ArrayList<Weapon>();

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            if(name.equals("weapon")) {
                Weapon weapon = readWeapon(parser);
                weapons.add(Weapon.returnWeaponClass(weapon));
            } else {
                skip(parser);
            }

        }
        return weapons;
    }

    /**
     * Same shape as readFood but for an inventory "item": naam and amount in either order,
     * defaulting to "" and 0.
     */
    private Item readItem(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "item");
        String item = "";
        double amount = 0;

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            if(name.equals("naam")) {
                item = readItemName(parser);
            } else if(name.equals("amount")) {
                amount = readItemAmount(parser);
            } else {
                skip(parser);
            }
        }
        return new Item(item, amount);
    }

    /**
     * Only naam matters for a weapon; any other child is skipped.
     */
    private Weapon readWeapon(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, ns, "weapon");
        String item = "";

        while(parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            if(name.equals("naam")) {
                item = readItemName(parser);
            } else {
                skip(parser);
            }
        }
        return new Weapon(item);
    }

    /**
     * Parses the text of an "amount" element as a double. "2.5" gives 2.5, while empty or
     * non-numeric text throws NumberFormatException.
     */
    private double readItemAmount(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "amount");
        double itemAmount = Double.valueOf(readText(parser));
        // Confirms that readText ended on </amount>; an amount element with nested child elements
        // fails here or inside readText.
        parser.require(XmlPullParser.END_TAG, ns, "amount");
        return itemAmount;

    }

    /**
     * Returns the text of a "naam" element; an empty element gives "".
     */
    private String readItemName(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, "naam");
        String itemName  = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, "naam");
        return itemName;

    }

    /**
     * Reads one element's text as a boolean with Boolean.valueOf, which is true only for "true"
     * ignoring case. It is public static, so it needs no XmlReader instance.
     */
    public static boolean readBooleanValue(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, element);
        boolean value = Boolean.valueOf(readText(parser));
        parser.require(XmlPullParser.END_TAG, ns, element);
        return value;
    }

    /**
     * Works like readItemAmount but for any element name the caller supplies.
     */
    private double readDoubleValue(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, element);
        double value = Double.valueOf(readText(parser));
        parser.require(XmlPullParser.END_TAG, ns, element);
        return value;
    }

    /**
     * Parses one element's text as an int. "12" gives 12, while "12.0", " 12" or an empty element
     * throw NumberFormatException. It is public static, so it needs no instance.
     */
    public static int readIntValue(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, element);
        String textValue = readText(parser);
        int value = Integer.valueOf(textValue);
        parser.require(XmlPullParser.END_TAG, ns, element);
        return value;
    }

    /**
     * Returns the element's text unchanged, or "" for an empty element.
     */
    private String readStringValue(XmlPullParser parser, String element) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ns, element);
        String value = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, element);
        return value;

    }
    /**
     * Expects the parser on a START_TAG. For <a>5</a>, next() reaches TEXT "5" and nextTag then
     * lands on </a>. For <a></a>, next() lands directly on the END_TAG and "" is returned. Either
     * way the parser ends on the end tag that the callers' require checks.
     */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            // nextTag allows only whitespace before the next tag and throws otherwise; if the next
            // tag is a child's START_TAG, the caller's END_TAG require fails instead.
            parser.nextTag();
        }
        return result;

        }

}
