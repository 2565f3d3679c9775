/*
 * Lets the user enter a code on direction and A/B buttons and, on start, applies a cheat to the
 * saved player or reports the code as denied. Each direction or letter button appends its letter
 * to codeString on touch-down and shows a pressed drawable until touch-up, while tvCheat mirrors
 * the code entered so far. Start and reset both clear the code afterwards. The player is read from
 * the local XML save in onCreate and written back when the activity stops or back is pressed.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ClueScrollEasy;
import welnevio.games.seppe.stakescape.items.ClueScrollElite;
import welnevio.games.seppe.stakescape.items.ClueScrollHard;
import welnevio.games.seppe.stakescape.items.ClueScrollMedium;
import welnevio.games.seppe.stakescape.items.armor.boots.PrimordialBoots;
import welnevio.games.seppe.stakescape.items.armor.cape.FireCape;
import welnevio.games.seppe.stakescape.items.armor.cape.InfernalCape;
import welnevio.games.seppe.stakescape.items.armor.chest.BandosChestplate;
import welnevio.games.seppe.stakescape.items.armor.gloves.BarrowGloves;
import welnevio.games.seppe.stakescape.items.armor.head.BerserkerHelm;
import welnevio.games.seppe.stakescape.items.armor.head.RuneFullHelm;
import welnevio.games.seppe.stakescape.items.armor.legs.BandosTassets;
import welnevio.games.seppe.stakescape.items.armor.neck.FuryAmulet;
import welnevio.games.seppe.stakescape.items.armor.ring.BerserkerRing;
import welnevio.games.seppe.stakescape.items.armor.shield.DragonDefender;
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.weapons.Mage.ToxicTrident;
import welnevio.games.seppe.stakescape.items.weapons.Melee.SaradominGodSword;
import welnevio.games.seppe.stakescape.items.weapons.Melee.TentacleWhip;
import welnevio.games.seppe.stakescape.items.weapons.Range.ToxicBlowPipe;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.skills.fishing.Fishing;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class CheatsMenu extends Activity {
    String imagenaam;
    Button button;
    private Button buttonup;
    private Button buttondown;
    private Button buttonleft;
    private Button buttonright;
    private Button buttonreset;
    private Button buttonstart;
    private Button buttona, buttonb;
    private String xmlFilePath;
    private Player player;
    private TextView tvCheat;
    /**
     * Holds the letters entered since the last start or reset, one per touch-down; pressing up,
     * up, A gives "UUA".
     */
    private String codeString = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cheats_menu);
        // The file name is appended directly to the files directory path, so any separator has to
        // come from Data.xmlFileName.
        xmlFilePath = getFilesDir().getPath().toString() + Data.xmlFileName;
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/runescape.ttf");
        File input = new File(xmlFilePath);
        if (input.exists()) {
            // player stays null when no save file exists, and the cheat branches below dereference
            // it.
            this.player = Util.loadFromXml(xmlFilePath);
        }
        buttonup = (Button) findViewById(R.id.buttonup);
        buttondown = (Button) findViewById(R.id.buttondown);
        buttonleft = (Button) findViewById(R.id.buttonleft);
        buttonright = (Button) findViewById(R.id.buttonright);
        buttonstart = (Button) findViewById(R.id.buttonstart);
        buttonreset = (Button) findViewById(R.id.buttonreset);
        buttona = (Button) findViewById(R.id.buttona);
        buttonb = (Button) findViewById(R.id.buttonb);
        tvCheat = (TextView) findViewById(R.id.tvCheat);
        tvCheat.setTypeface(custom_font);
        // ARGB value for fully opaque yellow.
        tvCheat.setTextColor(0xFFFFFF00);
        // setTextSize with a single float takes scaled pixels.
        tvCheat.setTextSize(25);
        buttonup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press adds a letter, so holding a button adds one letter however long
                // the touch lasts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "U";
                    tvCheat.setText(codeString);
                    buttonup.setBackgroundResource(R.drawable.buttonupclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonup.setBackgroundResource(R.drawable.buttonup);
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeString.equals("")) {
                    Toast.makeText(getApplicationContext(), "Code accepted: full gear", Toast.LENGTH_SHORT).show();
                    // Each call adds a new item instance to the loaded player, so the player must
                    // have been read in onCreate.
                    player.addItem(new BerserkerHelm());
                    player.addItem(new PrimordialBoots());
                    player.addItem(new FuryAmulet());
                    player.addItem(new FireCape());
                    player.addItem(new InfernalCape());
                    // Adds one hundred billion, passed as a double.
                    player.addMoney(100000000000d);
                    player.addItem(new SaradominGodSword());
                    player.addItem(new ToxicTrident());
                    player.addItem(new ToxicBlowPipe());
                    player.addItem(new TentacleWhip());
                    player.addItem(new BandosTassets());
                    player.addItem(new RuneFullHelm());
                    player.addItem(new DragonDefender());
                    player.addItem(new BandosChestplate());
                    player.addItem(new BarrowGloves());
                    player.addItem(new BerserkerRing());
                    player.addItem(new Anglerfish(500));
                } else if (codeString.equals("")) {
                    // getSkill is passed a new Fishing as the lookup and its result is cast back;
                    // the level and experience changes below act on whatever instance it returns.
                    Fishing fishing = (Fishing) player.getSkill(new Fishing());
                    // Works as a toggle: at exactly level 99 experience is reset to 0, and at any
                    // other level 14,000,000 experience is added.
                    if (fishing.getLevel() == 99) {
                        Toast.makeText(getApplicationContext(), "Code accepted: 1 fishing", Toast.LENGTH_SHORT).show();
                        fishing.setExp(0);
                    } else {
                        Toast.makeText(getApplicationContext(), "Code accepted: 99 fishing", Toast.LENGTH_SHORT).show();
                        fishing.addExp(14000000);
                    }
                } else if (codeString.equals("")) {
                    player.addItem(new ClueScrollElite(3));
                    player.addItem(new ClueScrollHard(3));
                    player.addItem(new ClueScrollMedium(3));
                    player.addItem(new ClueScrollEasy(3));
                    Toast.makeText(getApplicationContext(), "Code accepted: clues", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Code denied: " + codeString, Toast.LENGTH_SHORT).show();
                }
                // Runs after every outcome, accepted or denied, so each start press begins a fresh
                // code.
                codeString = "";
                tvCheat.setText(codeString);
            }
        });
        buttondown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "D";
                    tvCheat.setText(codeString);
                    buttondown.setBackgroundResource(R.drawable.buttondownclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttondown.setBackgroundResource(R.drawable.buttondown);
                }
                return false;
            }
        });
        // Clears the entered code without touching the player.
        buttonreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Code cleaned", Toast.LENGTH_SHORT).show();
                codeString = "";
                tvCheat.setText(codeString);

            }
        });
        // Left, right, A and B follow the up button's pattern, each with its own letter and pair
        // of drawables.
        buttonleft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "L";
                    tvCheat.setText(codeString);
                    buttonleft.setBackgroundResource(R.drawable.buttonleftclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonleft.setBackgroundResource(R.drawable.buttonleft);
                }
                return false;
            }
        });
        buttonright.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "R";
                    tvCheat.setText(codeString);
                    buttonright.setBackgroundResource(R.drawable.buttonrightclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonright.setBackgroundResource(R.drawable.buttonright);
                }
                return false;
            }
        });
        buttona.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "A";
                    tvCheat.setText(codeString);
                    buttona.setBackgroundResource(R.drawable.buttonaclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttona.setBackgroundResource(R.drawable.buttona);
                }
                return false;
            }
        });
        buttonb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    codeString += "B";
                    tvCheat.setText(codeString);
                    buttonb.setBackgroundResource(R.drawable.buttonbclick);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonb.setBackgroundResource(R.drawable.buttonb);
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first. The XML save and Util.saveUser are then
        // called on the same thread.
        super.onBackPressed();
        Util.saveToXml(player, xmlFilePath);
        // Only the back path calls Util.saveUser. onStop writes the XML alone.
        Util.saveUser(player);
        finish();
    }


    @Override
    public void onStop(){
        // onStop runs whenever the screen is left, so changes reach the XML even without pressing
        // back; after back it runs too and saves again. finish keeps the activity from being
        // resumed later.
        super.onStop();
        Util.saveToXml(player, xmlFilePath);
        finish();
    }
}
