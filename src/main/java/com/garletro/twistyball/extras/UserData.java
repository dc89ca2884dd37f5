package com.garletro.twistyball.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Singleton holding game counters and flags. The public fields are in-memory copies, and each
 * setter also writes its value to the "GAME_USERDATA" preferences at once.
 */
public class UserData {

	// ===========================================================
	// Constants
	// ===========================================================

	// shared preference name
	private static final String PREFS_NAME = "GAME_USERDATA";

	// keys
	private static final String BEST = "catagory";
	/**
	 * These key strings are what is stored on the device. Several differ from the constant names
	 * (VIDEO5 is "video51"), and changing a string loses the value already saved under it.
	 */
	private static final String START_COUNT = "snipper";
	private static final String VIDEO5 = "video51";
	private static final String VIDEO6 = "video6";
	private static final String VIDEO71 = "video71";
	private static final String VIDEO81 = "video81";
	private static final String AD = "ad";
	private static final String LEVEL = "level";
	private static final String MUTED = "comeFromStart";
	private static final String REKLAM = "reklam";
	private static final String SERVER = "server";
	private static final String SERVER_LINK = "serverLink";
	private static final String VIDEO = "video";
	private static final String REKLAMBUY = "reklamBuy";
	private static final String LIKE = "like";


	

	private static UserData INSTANCE;

	// ===========================================================
	// Fields
	// ===========================================================

	// shared preferences
	private SharedPreferences mSettings;
	/**
	 * The editor stays null until init has run, so any setter called before init throws a
	 * NullPointerException.
	 */
	private SharedPreferences.Editor mEditor;

	// game data
	public int mBest = 0;
	public int mStartCount = 0;
	public boolean mVideoAd5 = false;
	public boolean mVideoAd6 = false;
	public boolean mVideoAd71 = false;
	public boolean mServer = false;
	public String mServerLink ="";
	public boolean mVideoAd81 = false;
	public int mAd = 0;
	public int mLevel = 0;
	public boolean mMuted = false;
	public boolean mReklam = false;
	public boolean mVideoAd = false;
	public boolean mReklamBuy = false;
	public boolean mLike = false;
	

	// ===========================================================
	// Constructors
	// ===========================================================

	UserData() {
		// Empty Constructor
		// Different from without any Constructor
	}

	// ===========================================================
	// Creating a Unique Instance
	// ===========================================================

	public static synchronized UserData getInstance() {

		// Because getInstance is synchronized, concurrent first calls still create a single
		// instance.
		if (INSTANCE == null) {
			// Creates a new instance of UserData.
			INSTANCE = new UserData();
			// We check in the LogCat what is happening
			Log.v("1", "Creates a new instance of UserData");
		}
		// We check which object is returned
		Log.v("2", "returns the instance of UserData");

		// returns the instance
		return INSTANCE;
	}

	// Initializing!
	public synchronized void init(Context pContext) {

		// Loading happens only once. Later calls, even with another Context, change nothing.
		if (mSettings == null) {

			mSettings = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			mEditor = mSettings.edit();

			// load data
			mBest = mSettings.getInt(BEST, 0);
			mStartCount = mSettings.getInt(START_COUNT, 0);
			mAd = mSettings.getInt(AD, 0);
			mLevel = mSettings.getInt(LEVEL, 0);
			mVideoAd5 = mSettings.getBoolean(VIDEO5, false);
			mVideoAd6 = mSettings.getBoolean(VIDEO6, false);
			mVideoAd71 = mSettings.getBoolean(VIDEO71, false);
			mVideoAd81 = mSettings.getBoolean(VIDEO81, false);
			mServer = mSettings.getBoolean(SERVER, false);
			mServerLink = mSettings.getString(SERVER_LINK, "");
			mMuted = mSettings.getBoolean(MUTED, false);
			mReklam = mSettings.getBoolean(REKLAM, false);
			mVideoAd = mSettings.getBoolean(VIDEO, false);
			mReklamBuy = mSettings.getBoolean(REKLAMBUY, false);
			mLike = mSettings.getBoolean(LIKE, false);
			
			
			

			// commit changes
			mEditor.commit();

			// We check in the LogCat what is happening
			Log.v("3", "Set up initial values for Use");
		}
	}

	public synchronized int getBest() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before increment " + mBest);

		return mBest;
	}

	public synchronized void setBest(int newHighScore) {

		mBest = newHighScore;

		// We check in the LogCat what is happening
		Log.v("9", "mHighScore is " + mBest);

		// Sets a new score and commits the change
		mEditor.putInt(BEST, mBest);
		// commit writes synchronously, so every setter blocks its caller until the preferences
		// file is written.
		mEditor.commit();
	}
	
	public synchronized boolean getServer() {
		return mServer;
	}

	public synchronized void setServer(boolean server) {
		mServer = server;
 
		// Sets a new score and commits the change
		mEditor.putBoolean(SERVER, mServer);
		mEditor.commit();
	}
	
	public synchronized String getServerLink() {
		return mServerLink;
	}

	public synchronized void setServerLink(String serverLink) {
		// A null link makes putString remove the key, and the next init then reads it back as "".
		mServerLink = serverLink;
 
		// Sets a new score and commits the change
		mEditor.putString(SERVER_LINK, mServerLink);
		mEditor.commit();
	}
	
	public synchronized int getStartCount() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before increment " + mStartCount);

		return mStartCount;
	}
	
	public synchronized void setStartCount(int startCount) {

		mStartCount = startCount;

		// We check in the LogCat what is happening
		Log.v("9", "mHighScore is " + mStartCount);

		// Sets a new score and commits the change
		mEditor.putInt(START_COUNT, mStartCount);
		mEditor.commit();
	}
	
	public synchronized int getLevel() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before increment " + mLevel);

		return mLevel;
	}
	
	public synchronized void setLevel(int level) {

		mLevel = level;

		// We check in the LogCat what is happening
		Log.v("9", "mHighScore is " + mLevel);

		// Sets a new score and commits the change
		mEditor.putInt(LEVEL, mLevel);
		mEditor.commit();
	}
	
	/**
	 * Accessor names and keys are offset: getVideoAd22 uses mVideoAd5 under "video51", getVideoAd3
	 * uses "video6", getVideoAd4 uses "video71" and getVideoAd5 uses "video81".
	 */
	public synchronized boolean getVideoAd22() {

		return mVideoAd5;
	}
	
	public synchronized void setVideoAd22(boolean videoAd22) {

		mVideoAd5 = videoAd22;

		// Sets a new score and commits the change
		mEditor.putBoolean(VIDEO5, mVideoAd5);
		mEditor.commit();
	}
	
	public synchronized boolean getVideoAd3() {

		return mVideoAd6;
	}
	
	public synchronized void setVideoAd3(boolean videoAd3) {

		mVideoAd6 = videoAd3;

		// Sets a new score and commits the change
		mEditor.putBoolean(VIDEO6, mVideoAd6);
		mEditor.commit();
	}
	
	public synchronized boolean getVideoAd4() {

		return mVideoAd71;
	}
	
	public synchronized void setVideoAd4(boolean videoAd4) {

		mVideoAd71 = videoAd4;

		// Sets a new score and commits the change
		mEditor.putBoolean(VIDEO71, mVideoAd71);
		mEditor.commit();
	}
	
	public synchronized boolean getVideoAd5() {

		return mVideoAd81;
	}

	public synchronized void setVideoAd5(boolean videoAd5) {

		mVideoAd81 = videoAd5;

		// Sets a new score and commits the change
		mEditor.putBoolean(VIDEO81, mVideoAd81);
		mEditor.commit();
	}
	
	public synchronized int getAd() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before increment " + mAd);

		return mAd;
	}
	
	public synchronized void setAd(int ad) {

		mAd = ad;

		// We check in the LogCat what is happening
		Log.v("9", "mHighScore is " + mAd);

		// Sets a new score and commits the change
		mEditor.putInt(AD, mAd);
		mEditor.commit();
	}
	
	/**
	 * isMuted and setMuted read and write mMuted under the "comeFromStart" key.
	 */
	public synchronized boolean isMuted() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before increment " + mMuted);

		return mMuted;
	}
	
	public synchronized void setMuted(boolean muted) {

		mMuted = muted;

		// We check in the LogCat what is happening
		Log.v("9", "mHighScore is " + mMuted);

		// Sets a new score and commits the change
		mEditor.putBoolean(MUTED, mMuted);
		mEditor.commit();
	}
	
	/**
	 * isSoundOpen and setSound read and write mReklam under the "reklam" key.
	 */
	public synchronized boolean isSoundOpen() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before mReklam " + mReklam);

		return mReklam;
	}
	
	public synchronized void setSound(boolean soundOpen) {

		mReklam = soundOpen;

		// We check in the LogCat what is happening
		Log.v("9", "mReklam is " + mReklam);

		// Sets a new score and commits the change
		mEditor.putBoolean(REKLAM, mReklam);
		mEditor.commit();
	}
	
	public synchronized boolean getVideoAd() {

		return mVideoAd;
	}
	
	public synchronized void setVideoAd(boolean videoAd) {

		mVideoAd  = videoAd;

		// Sets a new score and commits the change
		mEditor.putBoolean(VIDEO, mVideoAd);
		mEditor.commit();
	}
	
	public synchronized boolean getReklamBuy() {

		// We check in the LogCat what is happening
		Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);

		return mReklamBuy;
	}
	
	public synchronized void setReklamBuy(boolean newHighScore) {

		mReklamBuy  = newHighScore;

		// We check in the LogCat what is happening
		Log.v("9", "mReklamBuy is " + mReklamBuy);
		
		// Sets a new score and commits the change
		mEditor.putBoolean(REKLAMBUY, mReklamBuy);
		mEditor.commit();
	}
	
	public synchronized boolean isLiked() {

		return mLike;
	}
	
	public synchronized void setLike(boolean liked) {

		mLike  = liked;

		// Sets a new score and commits the change
		mEditor.putBoolean(LIKE, mLike);
		mEditor.commit();
	}

}
