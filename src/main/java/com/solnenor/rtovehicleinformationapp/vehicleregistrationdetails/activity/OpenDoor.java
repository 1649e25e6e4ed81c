/*
 * Keeps app-wide helpers in one singleton: persisted JSON lists of searched and saved vehicles and
 * driving licences, a rating flag, an authorization string, small string utilities, and
 * interstitial and banner ad helpers. Each saved list lives as one JSON-array string in its own
 * SharedPreferences file. The store methods read that string, parse it, change it and write it
 * back through an editor that is applied at the end. The read methods parse it again and return an
 * empty array when nothing is stored, or null when parsing fails. Fuel, news and upcoming text and
 * the two ad flags are held only in memory on the single instance, so every caller of getInstance
 * shares them.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdSize;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One eagerly built instance is reached through getInstance, because the constructor is private.
 */
public class OpenDoor {

	private static final OpenDoor openInstance= new OpenDoor();
	/**
	 * These three strings start empty and are not persisted, so they are lost when the process
	 * ends.
	 */
	private String fuelDataOpen="";
	private String newsList="";
	private String upcomingList="";
	private OpenDoor(){}
	public static OpenDoor getInstance(){return  openInstance;}

	/**
	 * Shared by the no-argument getAnonymous and by getChar, so every random filler character
	 * comes from this one generator.
	 */
	private static Random RANDOM = new Random();
	/**
	 * Alphabet of 36 characters, digits then upper-case letters, from which all random filler
	 * characters are picked.
	 */
	private static final String insVal = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String RATING_PREFERENCES="apprating";

	/**
	 * Returns false until ratingDone has run once; nothing in this class clears the flag
	 * afterwards.
	 */
	boolean   ratingIsDone(Context context){
		SharedPreferences ratingPreferences=context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		return ratingPreferences.getBoolean("rating", false);
	}
	void   ratingDone(Context context){
		SharedPreferences ratingPreferences=context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editUser = ratingPreferences.edit();
		editUser.putBoolean("rating", true);
		editUser.apply();
	}

	/**
	 * Reads the stored "village" value, falling back to the literal default, and Base64-encodes it
	 * and the remote API key. Both go through the byte-array getAnonymous and every newline is
	 * stripped. Android's DEFAULT Base64 flag wraps lines and ends with a newline, so the strip
	 * yields one unbroken line. When the API key is null an empty byte array is used, so the
	 * result starts with two random characters followed directly by "~".
	 */
	public String authorizationEncodedKey(Context context) {
		String ak;
		ak= context.getSharedPreferences("village_info", Context.MODE_PRIVATE).getString("village", "A2ZXX007");
		try {
			ak = getAnonymous(LoadFirebase.getFirebase().getApiKey()!=null?
							baseEncode(LoadFirebase.getFirebase().getApiKey()):
							"".getBytes(),
					baseEncode(ak)).toString().replaceAll("\n","");
		} catch (UnsupportedEncodingException e) {
			// On the encoding failure the key becomes empty, and that empty string is still stored
			// and returned below.
			e.printStackTrace();
			ak="";
		}
		// The result is cached under "authVal" in the same preferences file that holds the village
		// input, and a new random value replaces it on each call.
		context.getSharedPreferences("village_info", Context.MODE_PRIVATE).edit().putString("authVal", ak).apply();
		return  ak;
	}

	public String decodeHex(String key){return hexToString(key);}

	/**
	 * The hex string is turned into bytes by StringUtils.hexToByteArray, and those bytes are
	 * decoded as UTF-8.
	 */
	public String hexToString(String hex){

		return new String(StringUtils.hexToByteArray(hex), StandardCharsets.UTF_8);
	}

	/**
	 * Builds a fresh 32-character string from the 36-character alphabet on each call, so two calls
	 * almost never match.
	 */
	public String  getAnonymous(){
		StringBuilder key = new StringBuilder();
		for (int i = 0; i < 32; i++) {
			char data = insVal.charAt(RANDOM.nextInt(insVal.length()));
			key.append(data);
		}
		return key.toString();
	}
	/**
	 * Keeps the characters at even indices: "abcdef" gives "ace", a one-character string is
	 * returned unchanged, and an empty string gives "".
	 */
	public String everyOtherChar(String s) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
			if (i % 2 == 0)
				result.append(s.charAt(i));
		return result.toString();
	}

	/**
	 * Result layout: two random alphabet characters, the token text with a random character after
	 * each of its characters except the last, "~", the service text treated the same way, one
	 * random character, "+", and then zero to three characters from nextRandom. For token "ab" and
	 * service "cd" this is like "QZaXb~cKdM+" followed by the tail. Both arrays hold Base64
	 * output, which is ASCII, so decoding them as UTF-8 keeps them unchanged.
	 */
	static StringBuilder getAnonymous(byte[] token,byte[] service) throws UnsupportedEncodingException {
		String secretKey=  insertAT(new String(token,"UTF-8"),"a",1);
		String serviceAccount= insertAT(new String(service,"UTF-8"),"a",1);
		return	new StringBuilder(1_00_000)
				.append(getChar(1))
				.append(getChar(1))
				.append(secretKey)
				.append("~")
				.append(serviceAccount)
				.append(getChar(1))
				.append("+")
				.append(nextRandom());
	}

	// Splits str into chunks of freq characters and puts a random character between consecutive chunks
	static String insertAT(String str, String marker, int freq){
		// freq must be positive: zero makes the division here throw ArithmeticException. With freq
		// 1 and "abc" the loop appends "a", then a random character and "b", then another random
		// character and "c", giving five characters.
		StringBuilder sb = new StringBuilder(str.length() + marker.length() * (str.length() / freq) + 1);
		int index = 0;
		String prefix = "";
		while (index < str.length()) {
			sb.append(prefix);
			// The first pass appends an empty prefix, so no random character leads the string and
			// none trails it.
			prefix = getChar(1);
			sb.append(str, index, Math.min(index + freq, str.length()));
			index += freq;
		}
		return sb.toString();
	}
	private static String getChar(int freq){
		StringBuilder stringBuilder = new StringBuilder(freq);
		for (int indx=0;indx<freq;indx++)
			stringBuilder.append(insVal.charAt(RANDOM.nextInt(insVal.length())));
		return stringBuilder.toString();
	}
	/**
	 * Uses its own new Random on each call. nextInt(4) picks 0 to 3 characters, and each character
	 * code lies from 32 to 127.
	 */
	private static String nextRandom(){
		Random rand = new Random();
		StringBuilder value = new StringBuilder();
		int randmaxLoop = rand.nextInt(4);
		for (int i = 0; i < randmaxLoop; i++) {
			value.append((char) (rand.nextInt(96) + 32));
		}
		return value.toString();
	}
	/**
	 * Takes the text from index 5 on and keeps only its digits and spaces as the first element.
	 * The second element is everything before that many trailing characters. For "MH12AB1234" the
	 * tail "B1234" gives "1234" and the prefix "MH12AB". Input shorter than five characters or
	 * null throws inside the try, and the method returns the fixed message pair instead.
	 */
	String[] divideRC(String rcNumber){
		try {
			String lastDigits = rcNumber.substring(5)
					.replaceAll("[^0-9 ]", "");
			return  new String[]{lastDigits,rcNumber.substring(0, rcNumber.length() - lastDigits.length())};
		}catch (Exception e){
			return  new String[]{"Invalid Number","Try again"};
		}

	}
	/**
	 * offset is added to the index where start is found, and the cut ends where end first occurs.
	 * If start is missing, indexOf gives -1, so the cut begins at offset - 1. If the end index
	 * comes before the begin index, substring throws StringIndexOutOfBoundsException to the
	 * caller.
	 */
	public String stringBetween(String text, String start, String end, int offset){
		return text.substring(text.indexOf(start)+offset, text.indexOf(end));
	}

	/**
	 * Appends the licence object to the "DL_recents" array unless an entry with the same "dl_no"
	 * already exists. The list has no size limit and keeps insertion order.
	 */
	public void storeDlSearches(JSONObject dlObject, Context context) {
		SharedPreferences dlRecent = context.getSharedPreferences("DL_RECENTS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editDl = dlRecent.edit();
		try {
			String recents = dlRecent.getString("DL_recents", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					// Returning here skips apply, so a duplicate leaves the stored list untouched.
					if (tempObject.getString("dl_no").equals(dlObject.getString("dl_no"))) return;
				}
				recentsArray.put(dlObject);
				editDl.putString("DL_recents", recentsArray.toString());
			} else {
				newRecentsArray = new JSONArray();
				newRecentsArray.put(dlObject);
				editDl.putString("DL_recents", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editDl.apply();

	}

	/**
	 * Callers must handle null, which comes only from unparsable stored JSON. An absent list gives
	 * an empty array instead.
	 */
	public JSONArray readRecentDLs(Context context) {
		SharedPreferences dlEdtRecents = context.getSharedPreferences("DL_RECENTS", Context.MODE_PRIVATE);
		JSONArray recentsArray;
		try {
			String recents = dlEdtRecents.getString("DL_recents", "");
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);

			} else {
				recentsArray = new JSONArray();
			}

			return recentsArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * The ad id kept here overwrites any earlier value. readSearchAdId returns "" until this has
	 * been called.
	 */
	public void storeSearchAdId(Context context,String adId) {
		SharedPreferences sr = context.getSharedPreferences("M_A_K_VIHAS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editAdId = sr.edit();
		editAdId.putString("seaAdId", adId);
		editAdId.apply();
	}

	public String readSearchAdId(Context context) {
		SharedPreferences sr = context.getSharedPreferences("M_A_K_VIHAS", Context.MODE_PRIVATE);
		return sr.getString("seaAdId","");
	}


	/**
	 * getBytes uses the platform default charset, which is UTF-8 on Android. The DEFAULT flag
	 * produces line-wrapped output ending in a newline.
	 */
	private static byte[] baseEncode(String text){
		return android.util.Base64.encode(text.getBytes(),android.util.Base64.DEFAULT);
	}
	/**
	 * Decodes with the Apache Commons codec and builds the String with the default charset.
	 */
	public String base64Decode(String encoded){
		return new String(Base64.decodeBase64(encoded));
	}

	/**
	 * Unlike the other stores, a matching "rc_reg_no" replaces the old entry in place, keeping its
	 * position so the fresh data lands where it was. Otherwise the object is appended at the end.
	 * Every entry with the same number is replaced by the new object.
	 */
	public void storeSearches(JSONObject rcObject, Context context) {
		SharedPreferences rcRecent = context.getSharedPreferences("RC_RECENTS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editRc = rcRecent.edit();
		try {
			String recents = rcRecent.getString("recents", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				Boolean same = false;
				newRecentsArray = new JSONArray();
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					if (tempObject.getString("rc_reg_no").equals(rcObject.getString("rc_reg_no"))) {
						same = true;
						newRecentsArray.put(rcObject);
					} else {
						newRecentsArray.put(tempObject);
					}
				}
				if (same) {
					editRc.putString("recents", newRecentsArray.toString());
				} else {
					newRecentsArray.put(rcObject);
					editRc.putString("recents", newRecentsArray.toString());
				}
				editRc.putString("recents", newRecentsArray.toString());
			} else {
				newRecentsArray = new JSONArray();
				newRecentsArray.put(rcObject);
				editRc.putString("recents", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editRc.apply();

	}

	/**
	 * Same contract as readRecentDLs: empty array when nothing is stored, null when the stored
	 * text does not parse.
	 */
	public JSONArray readRecentRCs(Context context) {
		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_RECENTS", Context.MODE_PRIVATE);
		JSONArray recentsArray;
		try {
			String recents = rcEdtRecents.getString("recents", "");
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);

			} else {
				recentsArray = new JSONArray();
			}

			return recentsArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Adds a vehicle to the garage list only when no entry shares its "rc_reg_no". A duplicate
	 * returns early without applying anything.
	 */
	public void storeInGarage(JSONObject rcObject, Context context) {
		SharedPreferences rcRecent = context.getSharedPreferences("RC_GARAGE", Context.MODE_PRIVATE);
		SharedPreferences.Editor editRc = rcRecent.edit();
		try {
			String recents = rcRecent.getString("garage", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					if (tempObject.getString("rc_reg_no").equals(rcObject.getString("rc_reg_no"))) return;
				}
				recentsArray.put(rcObject);
				editRc.putString("garage", recentsArray.toString());
			} else {
				newRecentsArray = new JSONArray();
				newRecentsArray.put(rcObject);
				editRc.putString("garage", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editRc.apply();

	}

	/**
	 * Same add-if-absent rule as storeInGarage, but kept in a separate preferences file under
	 * "myVehicles".
	 */
	public void storeInMyVehicles(JSONObject rcObject, Context context) {
		SharedPreferences rcRecent = context.getSharedPreferences("RC_MY_VEHICLES", Context.MODE_PRIVATE);
		SharedPreferences.Editor editRc = rcRecent.edit();
		try {
			String recents = rcRecent.getString("myVehicles", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					if (tempObject.getString("rc_reg_no").equals(rcObject.getString("rc_reg_no"))) return;
				}
				recentsArray.put(rcObject);
				editRc.putString("myVehicles", recentsArray.toString());
			} else {
				newRecentsArray = new JSONArray();
				newRecentsArray.put(rcObject);
				editRc.putString("myVehicles", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editRc.apply();

	}

	/**
	 * Stores plain strings rather than objects, and skips a string that is already in the list by
	 * exact equality.
	 */
	public void storeInSync(String rcObject, Context context) {
		SharedPreferences rcRecent = context.getSharedPreferences("RC_MY_SYNC", Context.MODE_PRIVATE);
		SharedPreferences.Editor editRc = rcRecent.edit();
		try {
			String recents = rcRecent.getString("mySync", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				for (int i = 0; i < recentsArray.length(); i++) {
					String tempObject = recentsArray.getString(i);
					if (tempObject.equals(rcObject)) return;
				}
				recentsArray.put(rcObject);
				editRc.putString("mySync", recentsArray.toString());
			} else {
				newRecentsArray = new JSONArray();
				newRecentsArray.put(rcObject);
				editRc.putString("mySync", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editRc.apply();

	}

	/**
	 * Entries are strings as written by storeInSync. Read them with getString, not getJSONObject.
	 */
	public JSONArray readSync(Context context) {
		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_MY_SYNC", Context.MODE_PRIVATE);
		JSONArray recentsArray;
		try {
			String recents = rcEdtRecents.getString("mySync", "");
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);

			} else {
				recentsArray = new JSONArray();
			}

			return recentsArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	public JSONArray readGarage(Context context) {

		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_GARAGE", Context.MODE_PRIVATE);
		JSONArray recentsArray;
		try {
			String recents = rcEdtRecents.getString("garage", "");
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);

			} else {
				recentsArray = new JSONArray();
			}

			return recentsArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	public JSONArray readMyVehicles(Context context) {

		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_MY_VEHICLES", Context.MODE_PRIVATE);
		JSONArray recentsArray;
		try {
			String recents = rcEdtRecents.getString("myVehicles", "");
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);

			} else {
				recentsArray = new JSONArray();
			}

			return recentsArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Rebuilds the garage list without any entry whose "rc_reg_no" equals regNo, so duplicates are
	 * all removed. With nothing stored the editor applies no change.
	 */
	public void removeFromGarage(String regNo, Context context) {
		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_GARAGE", Context.MODE_PRIVATE);
		SharedPreferences.Editor editRecents = rcEdtRecents.edit();
		try {
			String recents = rcEdtRecents.getString("garage", "");
			JSONArray newRecentsArray;
			if (!recents.equals("")) {
				JSONArray recentsArray = new JSONArray(recents);
				newRecentsArray = new JSONArray();
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					if (!tempObject.getString("rc_reg_no").equals(regNo)) {
						newRecentsArray.put(tempObject);
					}
				}
				editRecents.putString("garage", newRecentsArray.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editRecents.apply();
	}
	/**
	 * Returns false when nothing is stored, when no entry matches, and when parsing or a missing
	 * "rc_reg_no" throws.
	 */
	Boolean isInGarage(String rcNo, Context context) {
		SharedPreferences rcEdtRecents = context.getSharedPreferences("RC_GARAGE", Context.MODE_PRIVATE);
		try {
			String recents = rcEdtRecents.getString("garage", "");
			JSONArray recentsArray;
			if (!recents.equals("")) {
				recentsArray = new JSONArray(recents);
				for (int i = 0; i < recentsArray.length(); i++) {
					JSONObject tempObject = recentsArray.getJSONObject(i);
					if (tempObject.getString("rc_reg_no").equals(rcNo)) {
						return true;
					}
				}
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * In-memory ad flags that default to false and are not persisted.
	 */
	private boolean fb_native ;
	private boolean fb_interstitial ;

	public boolean isFb_native() {
		return fb_native;
	}
	public void setFb_native(boolean fb_native) {
		this.fb_native = fb_native;
	}

	public boolean isFb_interstitial() {
		return fb_interstitial;
	}

	public void setFb_interstitial(boolean fb_interstitial) {
		this.fb_interstitial = fb_interstitial;
	}

	/**
	 * Nothing is shown unless all five remote values are non-null and the interstitial switch is
	 * "true". Outside rotation, "FB only" is checked before "Google only", and when neither is
	 * "true" no ad is shown.
	 */
	public static void showAd( Context context) {
		if(LoadFirebase.getFirebase().getShowInterstitial()!=null
				&&LoadFirebase.getFirebase().getShowInterstitial().equals("true")
				&&LoadFirebase.getFirebase().getAdRotationPolicy()!=null
				&&LoadFirebase.getFirebase().getInterstitialOnlyFB()!=null
				&&LoadFirebase.getFirebase().getInterstitialOnlyGoogle()!=null){
			if(LoadFirebase.getFirebase().getAdRotationPolicy().equals("true")){

				if(OpenDoor.getInstance().isFb_interstitial()){
					fromShow(context);
				}else {
					fromShow(context);
				}
			}else {
				if(LoadFirebase.getFirebase().getInterstitialOnlyFB().equals("true")){
					showFbInterstitial(context);
				}else if(LoadFirebase.getFirebase().getInterstitialOnlyGoogle().equals("true")){
					showAdMObInterstitial(context);
				}
			}

		}


	}

	/**
	 * The context must be an Activity because it is cast for show. If no ad is ready yet, a load
	 * is started instead, so only a later call can show it.
	 */
	public void intestitialActivities(Context context) {
		if(SplashRTO.splashInstance!=null){
			if(SplashRTO.splashInstance.intAdHighFlor!=null){
				SplashRTO.splashInstance.intAdHighFlor.show((Activity) context);
			}else{
				SplashRTO.splashInstance.loadGoogleAdHighFlor();
			}
		}
	}

	/**
	 * Shows an ad only when the remote on-search switch is exactly "true". A null value or any
	 * other value does nothing.
	 */
	public static void showSearchAd(Context context) {
		if(LoadFirebase.getFirebase().getShowInterstitialOnSearch()!=null&&
				LoadFirebase.getFirebase().getShowInterstitialOnSearch().equals("true")){
			showAdMObInterstitial(context);
		}
	}

	/**
	 * If the splash screen instance is null, neither show nor load happens, so ads need that
	 * screen to have been created first.
	 */
	private static void showAdMObInterstitial(Context context) {


	if(SplashRTO.splashInstance!=null){
				if(SplashRTO.splashInstance.intAdHighFlor!=null){
					SplashRTO.splashInstance.intAdHighFlor.show((Activity) context);
				}else{
					SplashRTO.splashInstance.loadGoogleAdHighFlor();
				}
			}
	}

	private static void showOurAd(Context context) {
		if(LoadFirebase.getFirebase().getGeag_showOurAppInterstitials()!=null&&LoadFirebase.getFirebase().getGeag_showOurAppInterstitials().equals("true")
		){

		}
	}

	private static void showFbInterstitial(Context context) {
		if(SplashRTO.splashInstance!=null){
			if(SplashRTO.splashInstance.intAdHighFlor!=null){
				SplashRTO.splashInstance.intAdHighFlor.show((Activity) context);
			}else{
				SplashRTO.splashInstance.loadGoogleAdHighFlor();
			}
		}

	}

	private static void fromShow(Context context) {
		if(SplashRTO.splashInstance!=null){
			if(SplashRTO.splashInstance.intAdHighFlor!=null){
				SplashRTO.splashInstance.intAdHighFlor.show((Activity) context);
			}else{
				SplashRTO.splashInstance.loadGoogleAdHighFlor();
			}
		}

	}

	/**
	 * Takes the view's width when it has one and converts pixels to density-independent units,
	 * truncating the fraction. For example 1080 px at density 2.625 gives 411.
	 */
	public static AdSize getAdSize(Context context,View getWidthSource) {
		// Determine the screen width (less decorations) to use for the ad width.
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;
		float adWidthPixels = getWidthSource.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);

		// Use the convenience method to return a size that is optimal for Adaptive Banners
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
	}


	/**
	 * Returns "" until setFuelData has been called on this same instance.
	 */
	public String getFuelData() {
		return fuelDataOpen;
	}

	public void setFuelData(String fuelDataOpen) {
		this.fuelDataOpen = fuelDataOpen;
	}


	public String getNewsList() {
		return newsList;
	}

	public void setNewsList(String newsList) {
		this.newsList = newsList;
	}
	public String getUpcomingList() {
		return upcomingList;
	}

	public void setUpcomingList(String upcomingList) {
		this.upcomingList = upcomingList;
	}
}
