/*
 * Hosts the app's navigation drawer and the single container into which every screen fragment is
 * placed. onCreate binds the views, opens the wishlist database, builds the drawer lists, prepares
 * the Google sign-in client and fonts, and picks the first fragment from the launching intent.
 * init rebuilds the drawer list from the social-login flag on each create and resume, and routes
 * every click to onCityAppDrawerItemClick. Google sign-in runs from connect to
 * onConnectionFailed's resolution, then onActivityResult, then onConnected, which stores the
 * profile and switches the list to its Logout form. onStop copies LocalData's map into shared
 * preferences.
 */
package com.wi.guiddoo.singaporecityguide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.guiddoo.capetowntravelguide.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sromku.simple.fb.SimpleFacebook;
import com.wi.guiddoo.adapters.DrawerAdapter;
import com.wi.guiddoo.fragments.BaseFragment;
import com.wi.guiddoo.fragments.BulkDownloadOptions;
import com.wi.guiddoo.fragments.CompletedDownloads;
import com.wi.guiddoo.fragments.ContactUs;
import com.wi.guiddoo.fragments.LocationImages;
import com.wi.guiddoo.fragments.MediaPlayerOverLay;
import com.wi.guiddoo.fragments.MyBookings;
import com.wi.guiddoo.fragments.Recomendation;
import com.wi.guiddoo.fragments.RecomendationPagerSection;
import com.wi.guiddoo.jsonrespose.SendUserDetails;
import com.wi.guiddoo.letsmeet.fragment.MessageFragment;
import com.wi.guiddoo.letsmeet.fragment.UserDetailsFragment;
import com.wi.guiddoo.letsmeet.model.NearbyPeopleProfileModel;
import com.wi.guiddoo.utils.AudioPlayer;
import com.wi.guiddoo.utils.FragmentUtil;
import com.wi.guiddoo.utils.GuiddooLog;
import com.wi.guiddoo.utils.ImageUtil;
import com.wi.guiddoo.utils.InternetConnection;
import com.wi.guiddoo.utils.LocalData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Many public static fields hold this activity's views, fonts and client, so static helpers and
 * other classes can reach them; each onCreate overwrites them with the newest instance's objects.
 */
public class Drawer extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
	public static DrawerLayout	           drawerLayout;
	private static ListView	               drawerListView;
	public static LinearLayout                 mainNavigationLayout;
	private SharedPreferences		       appStaticData;
	private static DrawerAdapter		arrayAdapter;
	/**
	 * Set to true whenever this activity pauses the shared player, in StopPlayingAudio or
	 * onDestroy; nothing here sets it back to false.
	 */
	public static boolean	            isPaused	=false;
	private static DrawerAdapter		arrayAdapterLogout;
	private String []						 TITLES;
	private int []							 ICONS;
	public static ImageView drawerProfileImage;
	public static TextView drawerProfileName;
	public static String[] arrLogout;
	/**
	 * Stops a second sign-in resolution from starting while one is on screen. onConnectionFailed
	 * sets it; onActivityResult or a failed send clears it.
	 */
	private boolean mIntentInProgress;
	
	/** City app drawer options */
	private static DrawerAdapter arrayCityAdapter;
	private String []						 TITLES_CITYAPP;
	private int []							 ICONS_CITYAPP;
	
	/**
	 * Set to the clicked index in some drawer cases; backStack and onBackPressed reset it to -1.
	 */
	private int drawerPosition = -1;
	 public static  String mIsAlreadyLiked;	 	
	 public static  NearbyPeopleProfileModel  nearbyPeopleModel;

	/**
	 * Request code passed to startIntentSenderForResult and compared in onActivityResult to
	 * recognise the sign-in resolution's result.
	 */
	public int															RC_SIGN_IN	=0;
	public static GoogleApiClient	drawerGoogleApiClient;
	
	/**
	 * Opened in onCreate with a Wishlist table of two text columns, Tour_id and Tour_JSON.
	 */
	public static SQLiteDatabase wishlist_db;
	public final String wishlist_db_name = "wishlist_db";
	/**
	 * Add facebook drawer option
	 */
	private SimpleFacebook	mDrawerSimpleFacebook;
	private CompletedDownloads objCompletedDownloads;
	public static Button drawerIcon;
	private DrawerAdapter	mAdapter;
	private FrameLayout	mainFragmentContainer;
	/**
	 * Holds the content frame's view id, the target that changeFragmentWithoutbackStack adds
	 * fragments to.
	 */
	public static int	id;
	public static Button stopAudio;
	public static	Typeface	latoBold;
	public static	 Typeface			latoRegular;
	public static	 Typeface			sanBold;
	public static	 Typeface			sanReg;
	public static	 Typeface			fontIcon;
	/**
	 * The application context, not the activity, so static methods and toasts can use it after
	 * this instance is gone.
	 */
	public static Context cntxt;
	

	/**
	 * Method to hide keyboard and toggle the drawer.	 
	 */
	public void openDrawer(View v) {
		hideKeyboard(v);
		FragmentUtil.toggleDrawer();
	}

	
	/**
	 * The flag 0 asks for no special hide behaviour; v must be attached to a window for its token
	 * to be valid.
	 */
	public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

	/**
	 * Does the same as onBackPressed, as a click handler that takes a View.
	 */
	public void backStack(View v) {
		drawerPosition = -1;
		FragmentUtil.fragmentBackStackNavigation(this);
	}

	/**
	 * Stops the shared audio player, then opens HomeScreenDrawer and closes this activity.
	 */
	public void SearchScreen(View v) {
		AppController.getInstance().trackEvent("Cape Town Travel Guide", "Home.Search", " ");
		
		// Any exception from stopping the player is only printed, so the move to the home screen
		// still happens.
		try {
			System.out.println("**stop AudioPlayer");
			MediaPlayerOverLay.isAudioPlayerPaused = false;
			AudioPlayer.mp.stop();
		} catch (Exception e) {
			System.out.println("**stop catch");
		}
		Intent objLauncherScreenIntent = new Intent(Drawer.this,HomeScreenDrawer.class);
		// SINGLE_TOP reuses the home activity if it is already at the top of the task instead of
		// stacking another copy.
		objLauncherScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(objLauncherScreenIntent);
		// Finishing removes this activity, so pressing back on the home screen does not come back
		// here.
		finish();
	}
	
	/**
	 * Pauses rather than stops the player, hides the stop button, closes the drawer and clears the
	 * stored id of the playing audio, so the downloads list can redraw without a playing mark.
	 */
	public void StopPlayingAudio(View v) {
		if (AudioPlayer.mp.isPlaying()) {
			isPaused = true;
			AudioPlayer.mp.pause();
		
		
	}
		// The button is only hidden, not removed; it keeps its place in the layout.
		stopAudio.setVisibility(View.INVISIBLE);
		FragmentUtil.toggleDrawer();
		// An empty string marks that no audio is playing now.
		LocalData.getInstance().setEXISTED_AUDIO_PLAYED("");
		objCompletedDownloads.audioStoppedRefreshList();	
	}
	
	@Override
	protected void onResume() {
		// Re-running init on each resume makes the drawer's last entry match the login state, even
		// when another screen changed it while this one was paused.
		super.onResume();
		init();
	}
	

	@Override
	protected void onPause() {
		super.onPause();

		GuiddooLog.doLog("Drawer", "onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Writes every LocalData entry into the "hashMapData" preferences that onCreate opens. A
		// key keeps the same name, and its value is stored as a string.
		SharedPreferences.Editor keyValuesEditor = appStaticData.edit();
		for (String key : LocalData.getInstance().localDataStorageMap
				.keySet()) {
			keyValuesEditor.putString(key, LocalData.getInstance().localDataStorageMap
					.get(key));
		}
		// commit writes synchronously, so the values are saved before onStop returns.
		keyValuesEditor.commit();

		GuiddooLog.doLog("Drawer", "onStop");
	}

	@Override
	protected void onStart() {
		 super.onStart();
		 // maxMemory is in bytes, so dividing by 1024 gives KiB. For a 64 MiB heap that gives
		 // 65536, and an eighth of it is 8192.
		 final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
					final int cacheSize = maxMemory / 8;
				
		    }
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each result goes to SimpleFacebook first, so a Facebook login started from here can
		// finish, whatever the request code.
		SimpleFacebook.getInstance(this).onActivityResult(this, requestCode, resultCode, data);
		// The sign-in resolution has finished, so another resolution may start later. After OK the
		// client reconnects unless a connection attempt is already running; after a cancel it
		// stays disconnected.
		if (requestCode==RC_SIGN_IN && resultCode==RESULT_OK){
			mIntentInProgress =false;
  			if (!drawerGoogleApiClient.isConnecting()){
  				drawerGoogleApiClient.connect();
  			}
  		}else if (requestCode==RC_SIGN_IN){
  			mIntentInProgress=false;
  			 drawerGoogleApiClient.disconnect();
  		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cntxt = getApplicationContext();
		mDrawerSimpleFacebook =SimpleFacebook.getInstance(Drawer.this);
		// Logs a Base64 SHA digest of each signing certificate of the package com.wi.guiddoo. Both
		// exceptions are ignored, so if that package is not found nothing is logged.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.wi.guiddoo", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("KeyHash:", Base64.encodeToString(md.digest(),
						Base64.DEFAULT));
			}
		} catch(PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
		// This is the same preferences file that onStop writes LocalData's map into.
		appStaticData = getSharedPreferences("hashMapData", MODE_PRIVATE);
		objCompletedDownloads = new CompletedDownloads();
		
		// Window features must be requested before setContentView, or Android throws at run time.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		setContentView(R.layout.activity_drawer);
		
		drawerIcon = findViewById(R.id.action_bar_drawer_icon);
		drawerProfileImage = findViewById(R.id.activity_drawer_navigation_drawer_profile_image);
		drawerProfileName = findViewById(R.id.activity_drawer_navigation_drawer_profile_name);
		drawerLayout = findViewById(R.id.activity_drawer_layout);
		drawerListView = findViewById(R.id.activity_darwer_listview);
		mainFragmentContainer = findViewById(R.id.activity_darwer_content_frame);
		mainNavigationLayout = findViewById(R.id.activity_drawer_navigation_drawer_layout);
		stopAudio = findViewById(R.id.activity_drawer_stop_audio);
		wishlist_db=openOrCreateDatabase(wishlist_db_name,
				 MODE_PRIVATE, null);
		 // IF NOT EXISTS keeps the table and its rows across launches instead of failing on the
		 // second create.
		 wishlist_db.execSQL("CREATE TABLE IF NOT EXISTS Wishlist(Tour_id TEXT,Tour_JSON TEXT);");
		 // Shows the placeholder user image, decoded with sampling bounded by 700 by 700, until a
		 // real profile photo loads.
		 drawerProfileImage.setImageBitmap(ImageUtil.decodeSampledSmallBitmapFromResource(getResources(), R.drawable.ic_user_new, 700, 700));
		id = mainFragmentContainer.getId();
		// Home is at index 0 in this list. onNonCityAppDrawerItemClick's positions follow this
		// six-entry order.
		ICONS =new int[]{
				 R.drawable.ic_home_new,R.drawable.ic_contact_us_new,R.drawable.ic_rate_this_app,
				 R.drawable.ic_bulk_download,R.drawable.my_bookings,R.drawable.ic_login_new};
		 TITLES =new String[]{"Home","Contact Us","Rate this app","Bulk download","My bookings","Log in with us"};
		 // This adapter is built here, but init installs its own adapter on the list.
		 arrayAdapter = new DrawerAdapter(this, TITLES, ICONS);
		  // This list has no Home entry; its indices match onCityAppDrawerItemClick.
		  ICONS_CITYAPP =new int[]{
				 R.drawable.ic_contact_us_new,R.drawable.ic_rate_this_app,
				 R.drawable.ic_bulk_download,R.drawable.my_bookings,R.drawable.ic_login_new};
		  TITLES_CITYAPP =new String[]{"Contact Us","Rate this app","Bulk download","My bookings","Log in with us"};
		 // updateLoginButton and updateDrawerUI install this adapter after logout, so the last
		 // entry reads "Log in with us".
		 arrayCityAdapter = new DrawerAdapter(this, TITLES_CITYAPP, ICONS_CITYAPP);
		// This only builds the client; no connection starts until signInWithGooglePlus calls
		// connect.
		googlePluseinit();	
		// The fonts are loaded once into static fields, so other classes can use them without
		// reading the assets again.
		latoBold = Typeface.createFromAsset(getAssets(),
				"Lato-Bol.ttf");
		latoRegular = Typeface.createFromAsset(getAssets(),
				"Lato-Reg.ttf");
		sanBold = Typeface.createFromAsset(getAssets(),
				"System San Francisco Display Bold.ttf");
		sanReg = Typeface.createFromAsset(getAssets(),
				"System San Francisco Display Regular.ttf");
		fontIcon = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
		 // init runs before the first fragment is chosen, so the drawer is ready when that
		 // fragment appears.
		 init();
		 // With extras, the string "false" under "isAlreadyLiked" opens the user-details screen
		 // for the passed profile; any other value opens the message screen.
		 if(getIntent().getExtras()!=null) {
		 mIsAlreadyLiked =getIntent().getExtras().getString("isAlreadyLiked");
		 nearbyPeopleModel = (NearbyPeopleProfileModel)getIntent().getExtras().get("nearbyPeopleModel");
			 if (mIsAlreadyLiked.equalsIgnoreCase("false")) {
				 FragmentUtil.changeFragment(this, new UserDetailsFragment(mIsAlreadyLiked,nearbyPeopleModel));
			 } else {
				 // The tag "messagefragment" is the one given when the message screen is added
				 // below, so a visible copy is found and not stacked a second time.
				 MessageFragment messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag("messagefragment");
				 if (messageFragment != null && messageFragment.isVisible()){
					GuiddooLog.doToast(cntxt, "THIS FRAGEMENT IS ALREADY LOADED");
				}else{
			    FragmentUtil.changeFragment(this, new MessageFragment(nearbyPeopleModel),"messagefragment");
			 }
			 }
			}else{
				// A launch without extras starts on BaseFragment.
				FragmentUtil.changeFragment(this, new BaseFragment());
			}
	}
	

	 /**
	  * Rebuilds the five titles from the social-login flag: the last entry reads "Log in with us"
	  * for a guest and "Logout" for a social user. Only the logged-in branch refreshes
	  * arrayAdapterLogout.
	  */
	 private void init(){ 
		 updateDrawerProfile();
	     if(Launcher.isUserLogedinAsSocial==false){      
	    	 ICONS =new int[]{
			    	 R.drawable.ic_contact_us_new,R.drawable.ic_rate_this_app,
			    	 R.drawable.ic_bulk_download,R.drawable.my_bookings,R.drawable.ic_login_new};
			     TITLES =new String[]{"Contact Us","Rate this app","Bulk download","My bookings","Log in with us"};		 
	       }
	     else{
	    	 ICONS =new int[]{
			    	 R.drawable.ic_contact_us_new,R.drawable.ic_rate_this_app,
			    	 R.drawable.ic_bulk_download,R.drawable.my_bookings,R.drawable.ic_login_new};
			     TITLES =new String[]{"Contact Us","Rate this app","Bulk download","My bookings","Logout"};
			     arrayAdapterLogout = new DrawerAdapter(this, TITLES, ICONS);
	    }      
	    // A new adapter is made on every call, so titles changed since the last call show up at
	    // once.
	    mAdapter  = new DrawerAdapter(this, TITLES, ICONS);
		drawerListView.setAdapter(mAdapter);
		// Clicks always go through onCityAppDrawerItemClick, whose positions assume the five-entry
		// list without Home.
		drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				onCityAppDrawerItemClick(position);
			}
		});   
	 }
	 /** Drawer item handling when the list starts with Home */
	 public void onNonCityAppDrawerItemClick(int position, View view) {
		switch (position) {
		case 0:
			AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.Home", " ");
			drawerPosition = position;
			 // SearchScreen finishes this activity, so nothing after it in this case runs on this
			 // screen.
			 SearchScreen(view);
			break;
		case 1:
			AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.ContactUs", " ");
			drawerPosition = position;
			changeFragment(new ContactUs());
			break;
		case 2:
			AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.RateThisApp", " ");
			drawerPosition = position;
			FragmentUtil.toggleDrawer();
			openPlayStoreView();
			break;
		case 3:
			AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.Bulk_Download", " ");
			drawerPosition = position;
			// Any exception while building or showing the bulk-download screen is reported as
			// guides not yet loaded, and the current screen stays.
			try {
				changeFragment(new BulkDownloadOptions(Recomendation.recomendationPoJolist,Recomendation.attractionLocationPoJolist)); 
			} catch (Exception e) {
				GuiddooLog.doToast(cntxt, "Travel Guides not yet Loaded, please Wait..");
			}
			break;
		case 4:
			/** True if user is already logged in*/
			AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.MyBookings.", " ");
			// A guest who is online is asked to log in through social media before bookings are
			// shown; a logged-in user gets bookings for the stored email.
			if (Launcher.isUserLogedinAsSocial == false) {
				/** Method call to check if network is available */
				if (InternetConnection.isNetworkAvailable(cntxt)) {			
					new RecomendationPagerSection().askUserToLoginviaSocialMedia("My Booking", Drawer.this,false);
				}else {
					GuiddooLog.doToast( cntxt,"You are offline. Please check your internet connection.");
				}
			}else {
				if (InternetConnection.isNetworkAvailable(cntxt)) {
					FragmentUtil.changeFragment(Drawer.this, new MyBookings(
							LocalData.getInstance().LOGGED_IN_USER_EMAIL));
				}else {
					GuiddooLog.doToast( cntxt,"You are offline. Please check your internet connection.");
				}
				
			}
		
			break;
		case 5:
			// The drawer is toggled first; the last entry then logs in or logs out, going by the
			// same flag that init used for its label.
			FragmentUtil.toggleDrawer();
			/** True if user is already logged in*/
			if(Launcher.isUserLogedinAsSocial==false){
				if (InternetConnection .isNetworkAvailable(cntxt)) {
					new RecomendationPagerSection().askUserToLoginviaSocialMedia("",Drawer.this,false);
				} else {
					GuiddooLog.doToast(cntxt,"You are offline. Please check your internet connection.");
				}
		   }else{
			   AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.Logout", " ");
				/** Method call to check if network is available */
				if (InternetConnection.isNetworkAvailable(cntxt)) {
					// For a logged-in user, logging out goes through the close dialog that
					// closeAlert shows.
					closeAlert();
				}else {
					GuiddooLog.doToast(cntxt, "You are offline. Please check your internet connection.");
				}
		   }
	
			break;

		default:
			break;
		}
	 }
	 /**
	  * Handles the five-entry list without Home: each position runs the action that
	  * onNonCityAppDrawerItemClick runs at the next index up. For example, position 2 here and 3
	  * there both open Bulk download.
	  */
	 public void onCityAppDrawerItemClick(int position) {
			switch (position) {
			case 0:
				AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.ContactUs", " ");
				drawerPosition = position;
				changeFragment(new ContactUs());
				break;
			case 1:
				AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.RateThisApp", " ");
				drawerPosition = position;
				FragmentUtil.toggleDrawer();
				openPlayStoreView();
				break;
			case 2:
				AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.Bulk_Download", " ");
				drawerPosition = position;
				try {
					changeFragment(new BulkDownloadOptions(Recomendation.recomendationPoJolist,Recomendation.attractionLocationPoJolist)); 
				} catch (Exception e) {
					GuiddooLog.doToast(cntxt, "Travel Guides not yet Loaded, please Wait..");
				}
				break;
			case 3:
				// Unlike the six-entry handler, this one closes the drawer before handling My
				// bookings.
				FragmentUtil.toggleDrawer();
				/** True if user is already logged in*/
				AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.MyBookings.", " ");
				if (Launcher.isUserLogedinAsSocial == false) {
					/** Method call to check if network is available */
					if (InternetConnection.isNetworkAvailable(cntxt)) {			
						new RecomendationPagerSection().askUserToLoginviaSocialMedia("My Booking", Drawer.this,false);
					}else {
						GuiddooLog.doToast( cntxt,"You are offline. Please check your internet connection.");
					}
				}else {
					if (InternetConnection.isNetworkAvailable(cntxt)) {
						FragmentUtil.changeFragment(Drawer.this, new MyBookings(
								LocalData.getInstance().LOGGED_IN_USER_EMAIL));
					}else {
						GuiddooLog.doToast( cntxt,"You are offline. Please check your internet connection.");
					}
					
				}
			
				break;
			case 4:
				FragmentUtil.toggleDrawer();
				/** True if user is already logged in*/
				if(Launcher.isUserLogedinAsSocial==false){
					if (InternetConnection .isNetworkAvailable(cntxt)) {
						new RecomendationPagerSection().askUserToLoginviaSocialMedia("",Drawer.this,false);
					} else {
						GuiddooLog.doToast(cntxt,"You are offline. Please check your internet connection.");
					}
			   }else{
				   AppController.getInstance().trackEvent("Cape Town Travel Guide", "Drawer.Logout", " ");
					/** Method call to check if network is available */
					if (InternetConnection.isNetworkAvailable(cntxt)) {
						closeAlert();
					}else {
						GuiddooLog.doToast(cntxt, "You are offline. Please check your internet connection.");
					}
			   }
		
				break;

			default:
				break;
			}
		 }

	/**
	 * Opens the app's store page with ACTION_VIEW, which Android hands to any app that can show
	 * the URL; when offline, a custom dialog shows instead.
	 */
	public void openPlayStoreView() {
		if (InternetConnection.isNetworkAvailable(this)) {
			 String url = "https://play.google.com/store/apps/details?id=com.guiddoo.capetowntravelguide&hl=en";
			  Intent i = new Intent(Intent.ACTION_VIEW);
			  i.setData(Uri.parse(url));
			  startActivity(i);
			} else {
			openAlertDialog("You are offline. Please check your Internet Connection.");
		}
	}
		
	/**
	 * Toggles the drawer, then lets FragmentUtil swap the fragment into the container.
	 */
	public void changeFragment(Fragment fragmentName){
		FragmentUtil.toggleDrawer();
		FragmentUtil.changeFragment(this,fragmentName);
	}

	/**
	 * Adds the fragment over the container without addToBackStack. executePendingTransactions runs
	 * the commit at once, so the fragment is attached when this returns.
	 */
	public void changeFragmentWithoutbackStack(Fragment fragmentName){
		FragmentUtil.toggleDrawer();
		FragmentManager fragmentManager = getSupportFragmentManager();
	    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	    fragmentTransaction.add(id, fragmentName).commit();
	    fragmentManager.executePendingTransactions();
	}
	/**
	 * Closes the drawer, then shows FragmentUtil's close dialog; both drawer handlers use this
	 * path for logout.
	 */
	protected void closeAlert() {
		FragmentUtil.toggleDrawer();
		FragmentUtil.appCloseDialog(this);
	}
	
	/**
	 * The stored login source is read before the profile is reset to GUEST. Only a "Location
	 * Images" login triggers that screen's own Facebook logout.
	 */
	public void LogOutFromFacebook() {
		String SocialLogin = LocalData.getInstance().getFACEBOOK_LOGEDIN_FROM();
		// "GUEST" is the name that updateDrawerProfile and updateDrawerUI treat as logged out.
		LocalData.getInstance().setSOCIAL_LOG_IN_VIA("");
		LocalData.getInstance().setPROFILE_NAME("GUEST");
		LocalData.getInstance().setPROFILE_IMAGE("");
		if (SocialLogin.equals("Location Images")) {
			LocationImages.LogoutFromFaceBook();
		}
	}
	
	@Override
	public void onBackPressed(){
		// super is not called, so FragmentUtil decides all back behaviour, including whether the
		// activity finishes.
		drawerPosition = -1;
		FragmentUtil.fragmentBackStackNavigation(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GuiddooLog.doLog("Drawer", "onDestroy");
		// Pauses the shared player rather than releasing it, and sets isPaused the same way
		// StopPlayingAudio does.
		if (AudioPlayer.mp.isPlaying()) {
			isPaused = true;
			AudioPlayer.mp.pause();
		}
	}
	
	/**Plus implementation*/
	public void signInWithGooglePlus(){
		// When the account still needs the user's consent, the connection fails with a resolvable
		// result and onConnectionFailed starts that flow.
		drawerGoogleApiClient.connect();
	}
	
	public void googlePluseinit(){
		// Registers this activity for both connection callbacks and asks for the Plus API with
		// login and profile scopes; build itself does not connect.
		drawerGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this).addApi(Plus.API)
		.addScope(Plus.SCOPE_PLUS_LOGIN).addScope(Plus.SCOPE_PLUS_PROFILE).build();
    }


	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// A failure is acted on only when it has a resolution and none is already running; other
		// failures are ignored. If the resolution cannot be sent, the flag is cleared and connect
		// is tried again.
		if (!mIntentInProgress && result.hasResolution()) {
			try {
				mIntentInProgress = true;
				startIntentSenderForResult(result.getResolution().getIntentSender(),RC_SIGN_IN, null, 0, 0, 0);
			} catch (IntentSender.SendIntentException e) {
				mIntentInProgress = false;
				drawerGoogleApiClient.connect();
			}
		}
		
	}


	@Override
	public void onConnected(Bundle connectionHint) {
	     // The current person is fetched twice, once for the null check and once for use; a null
	     // result only logs and changes nothing.
	     if (Plus.PeopleApi.getCurrentPerson(drawerGoogleApiClient) != null) {
	        Person currentPerson = Plus.PeopleApi.getCurrentPerson(drawerGoogleApiClient);
	        String ID = currentPerson.getId();
	        String personName = currentPerson.getDisplayName();
	        String personPhoto = currentPerson.getImage().getUrl();
	        String personGooglePlusProfile = currentPerson.getUrl();
	        String firstName = currentPerson.getName().getGivenName();
	        String Lastname = currentPerson.getName().getFamilyName();
	        int Gender = currentPerson.getGender();
	        System.out.println("onConnected personName="+personName);
	        GuiddooLog.doLog("Launcher","gmail data is - " + personName + "\n" + personPhoto + "\n" + personGooglePlusProfile);
	        // The display name and photo URL go into LocalData, which onStop persists and
	        // updateDrawerProfile reads.
	        LocalData.getInstance().setPROFILE_NAME(currentPerson.getDisplayName());
	        LocalData.getInstance().setPROFILE_IMAGE(currentPerson.getImage().getUrl());
	        LocalData.getInstance().setGOOGLE_LOGEDIN("Yes");
	          // Sends the profile to the server with the login channel, GCM id and current
	          // coordinates held by BaseFragment.
	          SendUserDetails.sendUserDetail(getApplicationContext(),
		     firstName, Lastname, personName, null, null, LocalData.getInstance().getSOCIAL_LOG_IN_VIA(), BaseFragment.gcmID, BaseFragment.currentlat.toString(),BaseFragment.currentlng.toString(), personPhoto,
		     String.valueOf(Gender), "", "", "");
	          GuiddooLog.doToast(this, "Log in successful");
	          // The Google id is kept in SplashScreen's shared preferences under "Google Id".
	          SharedPreferences.Editor editor = SplashScreen.UserDataPersist.edit();
	          editor.putString("Google Id", ID);
	          editor.commit();
		      // The flag must be set before init, so init builds the "Logout" titles and
		      // arrayAdapterLogout; updateLogoutButton then installs that adapter, and
		      // updateDrawerProfile loads the photo.
		      Launcher.isUserLogedinAsSocial = true;
		      init();
		      updateLogoutButton();
		      updateDrawerProfile();
	    } else {
	    	System.out.println("onConnected GoogleId is-NUll ");
	    	GuiddooLog.doLog("Drawer","GoogleId is-NUll");
	    }
	}

	/**
	 * Suspension is not handled here; state and drawer stay as they were.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
		
	}
	
	//--------------------LoGout from gooogle+----------start-------------
	public  static void googleLogout() {
		 // Acts only while connected. Clearing the default account makes the next sign-in ask for
		 // an account again. The drawer goes back to GUEST with the login list, but the
		 // social-login flag and LocalData are left unchanged.
		 if (drawerGoogleApiClient.isConnected()) {
		  Plus.AccountApi.clearDefaultAccount(drawerGoogleApiClient);
		  drawerGoogleApiClient.disconnect();
		  drawerProfileImage.setImageBitmap(ImageUtil.decodeSampledSmallBitmapFromResource(cntxt.getResources(), R.drawable.ic_user_new, 700, 700));
			drawerProfileName.setText("GUEST");
			updateLoginButton();
		}
	}

	public  void updateDrawerProfile() {
		// Reads the profile name and photo URL from LocalData, which onConnected and
		// LogOutFromFacebook fill.
		String ProfileName = LocalData.getInstance().getPROFILE_NAME();
      
		// The name is written only when the view exists and a profile image value is present.
		if (drawerProfileName != null	&& LocalData.getInstance().getPROFILE_IMAGE() != null) {
			drawerProfileName.setText("" + ProfileName);
		}
		// Any name other than "GUEST" counts as logged in and starts an asynchronous load of the
		// stored photo URL; a guest keeps the placeholder.
		if (!LocalData.getInstance().getPROFILE_NAME().equals("GUEST")) {
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.loadImage(LocalData.getInstance().getPROFILE_IMAGE(),
					new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
							// Only a completed load changes the view, scaled to 150 by 150; if
							// scaling throws, the user is asked to log out and log in again.
							try {
								drawerProfileImage.setImageBitmap(Bitmap
										.createScaledBitmap(loadedImage, 150, 150, true));
							} catch (Exception e) {
								e.printStackTrace();
								GuiddooLog.doToast(cntxt, "Kindly logout and login again .");
							}
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {

						}
					});
		}
	}
	/**
	 * Installs the five-entry list that ends with "Log in with us".
	 */
	public static void updateLoginButton() {
		drawerListView.setAdapter(arrayCityAdapter);
	}
	/** update logout button in nav drawer */
	public static void updateLogoutButton() {
		// arrayAdapterLogout is set only when init runs for a logged-in user; onConnected calls
		// init before this method.
		drawerListView.setAdapter(arrayAdapterLogout);
	}
	public static void updateDrawerUI() {
		// Shows the stored name. Only for "GUEST" are the placeholder image and the login list
		// restored; a logged-in user's photo is not reloaded here.
		String ProfileName = LocalData.getInstance().getPROFILE_NAME();
		drawerProfileName.setText("" + ProfileName);
		if (ProfileName.equals("GUEST")) {
			drawerProfileImage.setImageBitmap(ImageUtil.decodeSampledSmallBitmapFromResource(cntxt.getResources(), R.drawable.ic_user_new, 700, 700));
			drawerProfileName.setText("GUEST");
			updateLoginButton();
		}
	}
	
	/**
	 * Method to open custom dialog.

	 * @param information
	 */
	private void openAlertDialog(String information){
		// Builds a dialog with an animation style, no title, and a layout with a message and an OK
		// button that dismisses it.
		final Dialog customDialog = new Dialog(this);
		customDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.fragment_home_screen_validation_alert);
		TextView tvinformation = customDialog.findViewById(R.id.fragment_home_screen_alert_title);
		Button dismissButton = customDialog.findViewById(R.id.fragment_home_screen_alert_title_ok_button);
		tvinformation.setText(""+information);
		dismissButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		customDialog.show();
		// Setting cancelable after show still applies, so back or a tap outside can also close the
		// dialog.
		customDialog.setCancelable(true);
	}
	

}
