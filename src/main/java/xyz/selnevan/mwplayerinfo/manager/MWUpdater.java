/*
 * Fetches a JSON file named after the plugin and compares its version field with the plugin's own
 * version. readUrl returns the GET body with a newline after each line, and getPluginDataWeb
 * parses it. Each getPluginDataWeb call makes a fresh request, so needUpdate makes two.
 */
package xyz.selnevan.mwplayerinfo.manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import xyz.selnevan.mwplayerinfo.MWPlayerInfo;

public class MWUpdater {

	
	public static String readUrl(String urlString) throws Exception {
	    URL url = new URL(urlString);
	    HttpURLConnection request = (HttpURLConnection) url.openConnection();
	    request.setRequestMethod("GET");
	    // The connect step and reads are each limited to one second.
	    request.setConnectTimeout(1000);
	    request.setReadTimeout(1000);
	    request.connect();
	    InputStream is = request.getInputStream();
	    BufferedReader bf_reader = new BufferedReader(new InputStreamReader(is));
	    StringBuilder sb = new StringBuilder();
	    String line = null;
	    
	    try {
	        while ((line = bf_reader.readLine()) != null) {
	            sb.append(line).append("\n");
	        }
	    } catch (IOException e) {
	        // a failed read keeps whatever was read so far
	    } finally {
	        try {is.close();} catch (IOException e) {}
	    }

	    return sb.toString();
	    
	}

	
	public static boolean needUpdate() throws Exception {
		// A non-object parse result comes back as null and fails this check, so needUpdate returns
		// false.
		if (MWUpdater.getPluginDataWeb() instanceof JSONObject) {
			String versionPlugin = MWPlayerInfo.getInstance().getDescription().getVersion();
			String versionJson = (String) MWUpdater.getPluginDataWeb().get("version");
			
			
			
			// Any textual difference counts, not only a newer number. "2.0" against "1.9" returns
			// true, and so does a missing version field, since equalsIgnoreCase(null) is false.
			if (!versionPlugin.equalsIgnoreCase(versionJson)) {
				
				return true;
			} else {
				return false;
			}
		}
		
		return false;
		
	}
	
	public static JSONObject getPluginDataWeb() throws Exception {
		JSONParser jsonParser = new JSONParser();
		String url = "http://plugins.example/plugins/archives/" + MWPlayerInfo.getInstance().getDescription().getName() + ".json";
		String json = MWUpdater.readUrl(url);
		// Invalid JSON makes the parser throw, and the exception propagates to the callers' catch
		// blocks.
		Object obj = jsonParser.parse(json);
		if (obj instanceof JSONObject) {
			return (JSONObject) obj;
		} else {
			return null;
		}
		
	}
	
}
