/*
 * A menu with two buttons: one opens the mob selection grid and the other opens the boss selection
 * screen. It keeps no state, and each tap starts a new activity with this one left on the back
 * stack.
 */
package welnevio.games.seppe.stakescape.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import welnevio.games.seppe.stakescape.R;

public class NpcSelectionActivity extends Activity 
{

	private Button btnMobZone;
	private Button btnBossZone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The title must be removed before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_npc_selection);
		
		btnMobZone = (Button) findViewById(R.id.btnMob);
		btnBossZone = (Button) findViewById(R.id.btnBossZone);
		
		btnMobZone.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The Intent uses the base context, but startActivity is called on this activity.
				Intent intent = new Intent(getBaseContext(), MobSelectionActivity.class);
				startActivity(intent);
			}
		});
		
		btnBossZone.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(getBaseContext(), BossSelectionActivity.class);
				startActivity(intent);
			}
		});
	}
}
