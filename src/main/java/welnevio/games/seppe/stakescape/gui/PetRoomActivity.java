/*
 * Runs the pet room. It loads the player from XML and shows the first pet found in the inventory,
 * checked in a fixed priority order. The user can make the pet say a random line, or feed it
 * lobsters to raise a health bar. The health bar starts at a random value on each opening and is
 * never stored. An empty pet name marks the no-pet state, which feedPet checks. The player is
 * written back to XML on Back and on stop.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.ArmaPet;
import welnevio.games.seppe.stakescape.items.BandosPet;
import welnevio.games.seppe.stakescape.items.KbdPet;
import welnevio.games.seppe.stakescape.items.PrimePet;
import welnevio.games.seppe.stakescape.items.RexPet;
import welnevio.games.seppe.stakescape.items.SaradominPet;
import welnevio.games.seppe.stakescape.items.ScorpiaPet;
import welnevio.games.seppe.stakescape.items.SupremePet;
import welnevio.games.seppe.stakescape.items.ZamorakPet;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.pojo.Player;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;

import java.io.File;

public class PetRoomActivity extends Activity 
{	
	private Player player;
	
	private String xmlFilePath;
	
	private ImageView ivPet;
	private Button btnTalk;
	private Button btnFeed;
	private Button btnSwap;
	
	/**
	 * Pet health shown as progress; it is set randomly in onCreate and is neither read from nor
	 * saved to the player.
	 */
	ProgressBar prgPetHp;
	
	TextView tvPetName;
	
	TextView tvPetText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_pet_room);
		
		// The font is loaded from the assets and applied to both text views.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),"fonts/runescape.ttf");
		
		xmlFilePath = getFilesDir().getPath().toString() 
				+ Data.xmlFileName;
		
		File input = new File(xmlFilePath);
		// The player, all views except ivPet's listener-free ones, and the talk listener are set
		// only inside this block, so they are assigned only when the save file exists.
		if (input.exists()) 
		{
			player = Util.loadFromXml(xmlFilePath);
			
			//initiate components
			ivPet = (ImageView) findViewById(R.id.ivPet);
			btnTalk = (Button) findViewById(R.id.btnTalk);
			btnFeed = (Button) findViewById(R.id.btnFeed);
			btnSwap = (Button) findViewById(R.id.btnSwap);	
			
			tvPetName = (TextView) findViewById(R.id.tvPetName);
			tvPetText = (TextView) findViewById(R.id.tvPetText);
			tvPetName.setTypeface(custom_font);
			tvPetText.setTypeface(custom_font);
			
			prgPetHp = (ProgressBar) findViewById(R.id.prgPetHp);
			// The starting health is random each time the room opens.
			prgPetHp.setProgress(Util.randInt(0,100));
								
			// display the right pet
			if(player.isItemInInventory(new SupremePet()))
			{
				ivPet.setImageResource(R.drawable.pet_supreme);
				tvPetName.setText("Dagganoth supreme pet");
			}
			else if(player.isItemInInventory(new RexPet()))
			{
				ivPet.setImageResource(R.drawable.pet_rex);
				tvPetName.setText("Dagganoth rex pet");
			}
			else if(player.isItemInInventory(new PrimePet()))
			{
				ivPet.setImageResource(R.drawable.pet_prime);
				tvPetName.setText("Dagganoth prime pet");
			}
			else if(player.isItemInInventory(new ScorpiaPet()))
			{
				ivPet.setImageResource(R.drawable.pet_scorpia);
				tvPetName.setText("Scorpia's offspring");
			}
			else if(player.isItemInInventory(new ArmaPet()))
			{
				ivPet.setImageResource(R.drawable.pet_arma);
				tvPetName.setText("Armadyl pet");
			}
			else if(player.isItemInInventory(new BandosPet()))
			{
				ivPet.setImageResource(R.drawable.bandos_pet);
				tvPetName.setText("Bandos Pet");
			}
			else if(player.isItemInInventory(new SaradominPet()))
			{
				ivPet.setImageResource(R.drawable.pet_sara);
				tvPetName.setText("Saradomin pet");
			}
			else if(player.isItemInInventory(new KbdPet()))
			{
				ivPet.setImageResource(R.drawable.pet_kbd);
				tvPetName.setText("Prince black dragon");
			}
			else if(player.isItemInInventory(new ZamorakPet()))
			{
				ivPet.setImageResource(R.drawable.pet_zammy);
				tvPetName.setText("Zamorak pet");
			}
			else
			{
				// The pet name is cleared to empty, and feedPet reads that empty name to refuse
				// feeding.
				Toast.makeText(this, "no pet", Toast.LENGTH_SHORT).show();
				ivPet.setImageResource(R.drawable.transparant500);
				tvPetName.setText("");
				tvPetText.setText("You have no pet!");
			}
			
			btnTalk.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					talkToPet();
				}
			});
		}
		
		btnFeed.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				feedPet();
			}
		});
	}
	
	private void nextPet()
	{
		
	}
	
	/** makes the pet say something random **/
	private void talkToPet()
	{
		// One of four lines is chosen from randInt(0, 3); any other value leaves the text
		// unchanged.
		int random = Util.randInt(0, 3);
		if(random ==  0)
		{
			tvPetText.setText("RAUW!");
		}
		else if(random ==  1)
		{
			tvPetText.setText("MEEEE");
		}
		else if(random ==  2)
		{
			tvPetText.setText("WADUUGEGE");
		}
		else if(random ==  3)
		{
			tvPetText.setText("ZIJHEHIJNOHNORMAAL?");
		}

	}
	
	/** makes the pet eat, if you have the necessary amount of food **/
	private void feedPet()
	{
		// An empty name means no pet is shown, so a tap does nothing.
		if(tvPetName.getText().length() == 0)
			return;
		// At exactly 100 the pet refuses food. From 97, feeding asks for 102, and ProgressBar
		// clamps that to its maximum.
		if(prgPetHp.getProgress() == 100)
			tvPetText.setText("I am stuffed!");
		else if(player.isItemInInventoryCorrectAmount(new Lobsters(5.0)))
		{
			prgPetHp.setProgress(prgPetHp.getProgress() + 5);
			// The removal changes only the in-memory player; it reaches the XML file when the room
			// saves on Back or on stop.
			player.deleteItem(new Lobsters(), 5.0);
			
			int random = Util.randInt(0, 3);
			if(random ==  0)
			{
				tvPetText.setText("Delicious");
			}
			else if(random ==  1)
			{
				tvPetText.setText("NomNomNom");
			}
			else if(random ==  2)
			{
				tvPetText.setText("Hmmm tasty!");
			}
			else if(random ==  3)
			{
				tvPetText.setText("QWEPPEKE");
			}
			
		}
		else
			Toast.makeText(this, "You have no food to give him!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onBackPressed() 
	{
	    // super.onBackPressed already finishes the activity; the save then writes the player, and
	    // finish is called again.
	    super.onBackPressed();
	    Util.saveToXml(player, xmlFilePath);
        finish();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Saving here also covers leaving through Home or another app. finish then closes the
		// room, so reopening it reloads the XML and rolls a new health value.
		Util.saveToXml(player, xmlFilePath);
	      finish();
	}	
}
