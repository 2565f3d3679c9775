/*
 * Uploads a player in the background: doInBackground serializes the first Player argument with
 * userToJSON, posts it as the fullUser field through JSONParser, and only prints the reply.
 * Nothing runs on completion.
 */
package welnevio.games.seppe.stakescape.util;

import android.os.AsyncTask;

import welnevio.games.seppe.stakescape.pojo.Player;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SaveUser extends AsyncTask<Player, Void, Void> {

	public SaveUser(){
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Player... info) {
		JSONParser jsonParser = new JSONParser();
		String databaseServiceUrl = "https://gameserver.example/~player/StakescapeService/DatabaseService/";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Needs at least one Player; an empty argument array throws at info[0], and extra players
		// are ignored.
		params.add(new BasicNameValuePair("fullUser", info[0].userToJSON()));
		JSONObject json = jsonParser.makeHttpRequest(databaseServiceUrl, "POST",
				params);
		System.out.println(json + "de resultaten");
		return null;
	}
	
	@Override
	protected void onPostExecute(Void user) {
	}
}
