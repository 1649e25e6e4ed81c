/*
 * Keeps one shared, mutable set of settings in a single instance that is built when the class is
 * initialized and returned by both getFirebase and getOurFirebase. Almost all of the settings are
 * Strings; a few are ints and one is a Long. Values get in only by assignment, either through a
 * setter or straight into a public field. Every getter returns the stored value unchanged, so any
 * parsing of flags, delays or numbers happens in callers. Until something writes them, reference
 * fields read null and int fields read 0. The class adds no synchronization, so callers must order
 * writes before the reads that depend on them.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

/**
 * No constructor is written, so Java supplies a public no-argument one. An object made with new
 * has its own fields, all null or 0, and is never the object the two static accessors return.
 * Writes to such an object are therefore not seen by code that reads the shared instance.
 */
public class LoadFirebase {
    /**
     * Assigned once, during class initialization, before either static accessor can return it.
     * Because the reference is final, the settings change only through this object's setters and
     * public fields, never by replacing the object.
     */
    private static final LoadFirebase ourFirebase = new LoadFirebase();
    /**
     * The fields from here down to loadingDelay are private, except AESKey and verifyOTP, which
     * are public. Other classes reach the private ones only through the getter and setter pairs
     * further down, and each pair reads or writes exactly the field of the same name.
     */
    private String contactEmail;
    private  String packageName;
    private  String ratingDelay;
    private  String ratingFrequency;
    private  String showInterstitial;
    private  String showNative;
    /**
     * Unlike its neighbours, this name starts with a capital letter. setShowNativeOnMain assigns
     * it without this: Java names are case-sensitive, so the parameter showNativeOnMain is a
     * different name and does not shadow the field.
     */
    private  String ShowNativeOnMain;
    private  String upgradeAppMessage;
    private  String authUrl;
    private  String authUrlDL;
    /**
     * The three lock strings and the salt below are four independent fields. Nothing in this class
     * combines them or checks that all four were set, so code that uses them together must make
     * sure each one was assigned first.
     */
    private  String mparivahanLockOne;
    private  String mparivahanLockTwo;
    private  String mparivahanLockThree;
    private  String mparivahanLockSalt;
    private  String mparivahanURL;
    private  String parivahanURL;
    private  String searchType;
    /**
     * This is a boxed Long, not a long, so it starts as null and can be set back to null. A caller
     * that unboxes it into a long while it is unset gets a NullPointerException.
     */
    private  Long vahanSMSNum;
    private  String vahanSMSText;
    private  String vehicleNotFound;
    private  String webViewURL;
    private  String apiKey;
    /**
     * Like the other show and enable settings in this class, this is kept as a String, not a
     * boolean. Whoever reads it decides which spellings mean on and off, and an unset value reads
     * null rather than false.
     */
    private  String showFuelPrice;
    private String showCelebCars;
    private String celebCarsAPI;
    private String fuelURL;
    private String fuelStateURl;
    /**
     * The field is public and is also wrapped by getAESKey and setAESKey, which touch this same
     * field, so a direct write is seen by the getter and the other way round. toString leaves it
     * out, and verifyOTP too.
     */
    public String AESKey;
    /**
     * Public like AESKey; its accessors getVerifyOTP and setVerifyOTP sit far below. It is a
     * different field from verifyOTPUrl, so setting one leaves the other unchanged.
     */
    public String verifyOTP;
    /**
     * As a primitive int it reads 0 until a setter stores a value, and it cannot express unknown.
     * A caller comparing it with an installed version number should expect 0 when nothing was
     * stored. toString prints it without quotes.
     */
    private int upgradeAppVersion;
    private String showInterstitialOnMain;
    private String newsAPI;
    private String brandsAPI;
    private String modelsAPI;
    private String variantsAPI;
    private String variantFeaturesAPI;
    /**
     * The field is spelled fuleState, and its accessors getFuleState and setFuleState keep that
     * spelling. It is a different field from fuelStateURl above.
     */
    private String fuleState;
    private String fuelCity;
    private String testAPI;
    private String codesUrl;
    /**
     * Kept as a String like ratingDelay, so numeric use needs parsing by the reader. A null or
     * non-numeric value is not caught here.
     */
    private String loadingDelay;
    /**
     * These are nine numbered link and icon pairs. Link n belongs with icon n only by name: no
     * array or check ties them, so both halves of a pair must be set for a complete entry. Unlike
     * the private block above, these fields are public and also have accessors.
     */
    public String ourApp1Link;
    public String ourApp1icon;
    public String ourApp2Link;
    public String ourApp2icon;
    public String ourApp3Link;
    public String ourApp3icon;
    public String ourApp4Link;
    public String ourApp4icon;
    public String ourApp5Link;
    public String ourApp5icon;
    public String ourApp6Link;
    public String ourApp6icon;
    public String ourApp7Link;
    public String ourApp7icon;
    public String ourApp8Link;
    public String ourApp8icon;
    public String ourApp9Link;
    public String ourApp9icon;

    /**
     * A second set of nine link and icon pairs, marked by the In suffix. It shares no storage with
     * the unsuffixed pairs, so setting ourApp1Link leaves ourApp1LinkIn as it was.
     */
    public String ourApp1LinkIn;
    public String ourApp1iconIn;
    public String ourApp2LinkIn;
    public String ourApp2iconIn;
    public String ourApp3LinkIn;
    public String ourApp3iconIn;
    public String ourApp4LinkIn;
    public String ourApp4iconIn;
    public String ourApp5LinkIn;
    public String ourApp5iconIn;
    public String ourApp6LinkIn;
    public String ourApp6iconIn;
    public String ourApp7LinkIn;
    public String ourApp7iconIn;
    public String ourApp8LinkIn;
    public String ourApp8iconIn;
    public String ourApp9LinkIn;
    public String ourApp9iconIn;

    /**
     * A third, independent set of nine pairs with the Slide suffix. The class keeps the three sets
     * apart and never copies values between them.
     */
    public String ourApp1LinkSlide;
    public String ourApp1iconSlide;
    public String ourApp2LinkSlide;
    public String ourApp2iconSlide;
    public String ourApp3LinkSlide;
    public String ourApp3iconSlide;
    public String ourApp4LinkSlide;
    public String ourApp4iconSlide;
    public String ourApp5LinkSlide;
    public String ourApp5iconSlide;
    public String ourApp6LinkSlide;
    public String ourApp6iconSlide;
    public String ourApp7LinkSlide;
    public String ourApp7iconSlide;
    public String ourApp8LinkSlide;
    public String ourApp8iconSlide;
    public String ourApp9LinkSlide;
    public String ourApp9iconSlide;

    /**
     * These public String switches carry a geag_ prefix, and each has its own getter and setter
     * near the end of the class. Every field from here down to rto_signals appears in toString.
     */
    public String geag_showOurAppIcons;
    public String geag_showOurAppInterstitials;
    public String geag_showOurAppSlides;
    public String geag_enableCelebVehicles;
    public String geag_enableLicenseTest;
    public String geag_enableNews;
    public String geag_enableVehiclePrices;
    public String geag_vehicleSearchAP;
    public String geag_vehicleSearchTS;
    public String incorrectLayout;
    public String new_search_url;
    public String geag_rto_address_in_search;
    /**
     * rto_signals is the last value toString prints; fields declared after it are left out of that
     * output.
     */
    public String rto_signals;
    /**
     * These three private fields are reached only through getOurDBUrl, getStoreInDBUrl and
     * getStoreInDB near the end, and toString includes none of them.
     */
    private String ourDBUrl;
    private String storeInDBUrl;
    /**
     * This field is separate from storeInDBUrl even though the names differ only by a suffix. Both
     * setters accept any String, so calling the wrong one overwrites the other value without any
     * error.
     */
    private String storeInDB;

    /**
     * Reads ourAppsOnExit, which is declared just after this pair. A method body may use a field
     * declared later in the class, so this order changes nothing at runtime.
     */
    public String getOurAppsOnExit() {
        return ourAppsOnExit;
    }

    public void setOurAppsOnExit(String ourAppsOnExit) {
        this.ourAppsOnExit = ourAppsOnExit;
    }

    /**
     * The field is public, so code can also read or write it directly without the accessors above.
     */
    public String ourAppsOnExit;

    /**
     * These four _new fields are separate from the same-named fields without the suffix declared
     * earlier. Writing one does not update the other, and none of the four appears in toString.
     */
    public String geag_enableVehiclePrices_new;
    public String geag_showOurAppIcons_new;
    public String geag_showOurAppInterstitials_new;
    public String geag_showOurAppSlides_new;

    /**
     * Three public Strings with accessors further down. Nothing in this class links the search
     * flag to the URL or the parameter, so callers decide how they combine.
     */
    public String vaccineSearch;
    public String vaccineUrl;
    public String vaccineParam;

    /**
     * Nine more public link and icon pairs, also wrapped by getters and setters. They are
     * independent of the ourAppN fields above and are left out of toString.
     */
    public String ourVihasApp1Link;
    public String ourVihasApp1icon;
    public String ourVihasApp2Link;
    public String ourVihasApp2icon;
    public String ourVihasApp3Link;
    public String ourVihasApp3icon;
    public String ourVihasApp4Link;
    public String ourVihasApp4icon;
    public String ourVihasApp5Link;
    public String ourVihasApp5icon;
    public String ourVihasApp6Link;
    public String ourVihasApp6icon;
    public String ourVihasApp7Link;
    public String ourVihasApp7icon;
    public String ourVihasApp8Link;
    public String ourVihasApp8icon;
    public String ourVihasApp9Link;
    public String ourVihasApp9icon;


    /**
     * Two separate rotation settings, one with a Native suffix. Both are plain Strings, so
     * whatever format they hold is read and interpreted by the caller.
     */
    private String adRotationPolicy;
    private String adRotationPolicyNative;

    /**
     * Four independent switches follow. Nothing stops two conflicting ones from being set at the
     * same time, so the reading code decides which one wins.
     */
    private String interstitialOnlyFB;
    private String interstitialOnlyGoogle;
    private String nativeOnlyFB;
    private String nativeOnlyGoogle;
    private String customRating;

    /**
     * A different field from new_search_url and newMpSearch; each of the three has its own
     * accessors, and setting one leaves the others unchanged.
     */
    private String newsearch;

    private String covidSearch;
    private String showEChallan;
    private String eChallanRC;
    private String eChallanDL;
    private String showResale;
    private String resaleSelection;
    private String resaleValue;
    /**
     * This field starts with a capital letter. setOurAppsVihasFlag assigns it without this, which
     * compiles because the lowercase parameter is a distinct name.
     */
    public String OurAppsVihasFlag;
    public String obvheader;
    /**
     * VahanScraping and VahanScrapingSEP are separate public fields. Their setters also assign
     * without this, for the same case-sensitivity reason.
     */
    public String VahanScraping;
    public String VahanScrapingSEP;
    /**
     * Three public Strings kept side by side. This class only stores them; it never combines the
     * URL with the keys or cookies, so callers do that.
     */
    public String VScrapingUrl;
    public String VScrapingKeys;
    public String VScrapingCookies;
    public String urlQurekha;
    public String urlGamezop;
    /**
     * Five numbered image strings, each with its own getter and setter. As with the app pairs
     * there is no array, so adding a sixth needs a new field and a new accessor pair.
     */
    public String quizImg1;
    public String quizImg2;
    public String quizImg3;
    public String quizImg4;
    public String quizImg5;
    public String sliderQuiz;
    public String qurekaAtResults;
    public String qurekhaBanner;
    public String cardsQuiz;
    /**
     * Both fields start with a capital letter. setKeysUrl and setUpdateKeys assign them without
     * this, and the lowercase parameter names keep that unambiguous.
     */
    public String KeysUrl;
    public String UpdateKeys;
    /**
     * These ints have no access modifier, so classes in the same package can read and write them
     * directly, while other classes must use the accessors. Each starts at 0, so an id that was
     * never set looks the same as one set to 0.
     */
    int vregNoId;
    int vownerId;
    /**
     * Kept apart from vownerId; setting either one leaves the other as it was.
     */
    int old_vownerId;
    int vregDateId;
    int vmodelId;
    int vclassId;
    int vtypeId;
    int vchasisId;
    int vengineId;
    int vinsuranceId;

    /**
     * Public Strings named for login, registration, OTP and token steps. Each is a separate value
     * with its own accessors, and toString includes none of them.
     */
    public String userLogin;
    public String checkRegister;
    public String checkLogin;
    /**
     * A separate field from verifyOTP and from userLoginUrl further down; writing any one of them
     * leaves the others as they were.
     */
    public String verifyOTPUrl;
    public String checkDet;
    public String checkTokens;
    public String checkNewOtp;
    public String checkNameRegister;
    public String mAuth;
    public String removeStars;
    public String storeToken;
    /**
     * These two ID fields differ only by a leading a. Both setters accept any String, so swapping
     * them goes unnoticed in this class.
     */
    public String symentAppLovinID;
    public String asymentAppLovinID;
    /**
     * The field name itself begins with get, which is why its getter ends up named
     * getGetLovInterstitial.
     */
    public String getLovInterstitial;
    public String userEncKey;


    /**
     * Every accessor from here on follows one pattern: the getter returns the field as stored, and
     * the setter overwrites it with no checks. Null, empty or malformed values therefore pass
     * straight through to readers.
     */
    public String getAdRotationPolicy() {
        return adRotationPolicy;
    }

    public void setAdRotationPolicy(String adRotationPolicy) {
        this.adRotationPolicy = adRotationPolicy;
    }

    public String getAdRotationPolicyNative() {
        return adRotationPolicyNative;
    }

    public void setAdRotationPolicyNative(String adRotationPolicyNative) {
        this.adRotationPolicyNative = adRotationPolicyNative;
    }

    public String getInterstitialOnlyFB() {
        return interstitialOnlyFB;
    }

    public void setInterstitialOnlyFB(String interstitialOnlyFB) {
        this.interstitialOnlyFB = interstitialOnlyFB;
    }

    public String getInterstitialOnlyGoogle() {
        return interstitialOnlyGoogle;
    }

    public void setInterstitialOnlyGoogle(String interstitialOnlyGoogle) {
        this.interstitialOnlyGoogle = interstitialOnlyGoogle;
    }

    public String getNativeOnlyFB() {
        return nativeOnlyFB;
    }

    public void setNativeOnlyFB(String nativeOnlyFB) {
        this.nativeOnlyFB = nativeOnlyFB;
    }

    public String getNativeOnlyGoogle() {
        return nativeOnlyGoogle;
    }

    public void setNativeOnlyGoogle(String nativeOnlyGoogle) {
        this.nativeOnlyGoogle = nativeOnlyGoogle;
    }

    public String getCustomRating() {
        return customRating;
    }

    public void setCustomRating(String customRating) {
        this.customRating = customRating;
    }

    public String getNewsearch() {
        return newsearch;
    }

    public void setNewsearch(String newsearch) {
        this.newsearch = newsearch;
    }

    public String getCovidSearch() {
        return covidSearch;
    }

    public void setCovidSearch(String covidSearch) {
        this.covidSearch = covidSearch;
    }

    public String getShowEChallan() {
        return showEChallan;
    }

    public void setShowEChallan(String showEChallan) {
        this.showEChallan = showEChallan;
    }

    /**
     * The getter keeps the field's lowercase first letter, so it is geteChallanRC, not
     * getEChallanRC. Callers must use this exact spelling, and the same holds for seteChallanRC,
     * geteChallanDL and seteChallanDL.
     */
    public String geteChallanRC() {
        return eChallanRC;
    }

    public void seteChallanRC(String eChallanRC) {
        this.eChallanRC = eChallanRC;
    }

    public String geteChallanDL() {
        return eChallanDL;
    }

    public void seteChallanDL(String eChallanDL) {
        this.eChallanDL = eChallanDL;
    }

    public String getShowResale() {
        return showResale;
    }

    public void setShowResale(String showResale) {
        this.showResale = showResale;
    }

    public String getResaleSelection() {
        return resaleSelection;
    }

    public void setResaleSelection(String resaleSelection) {
        this.resaleSelection = resaleSelection;
    }

    public String getResaleValue() {
        return resaleValue;
    }

    public void setResaleValue(String resaleValue) {
        this.resaleValue = resaleValue;
    }

    public String getObvheader() {
        return obvheader;
    }

    public void setObvheader(String obvheader) {
        this.obvheader = obvheader;
    }

    public String getVahanScraping() {
        return VahanScraping;
    }

    /**
     * Assigns without this because the parameter starts lowercase and the field VahanScraping
     * starts uppercase. Java treats them as different names, so the field itself is written.
     */
    public void setVahanScraping(String vahanScraping) {
        VahanScraping = vahanScraping;
    }

    public String getVScrapingUrl() {
        return VScrapingUrl;
    }

    public void setVScrapingUrl(String VScrapingUrl) {
        this.VScrapingUrl = VScrapingUrl;
    }

    public String getVScrapingKeys() {
        return VScrapingKeys;
    }

    public void setVScrapingKeys(String VScrapingKeys) {
        this.VScrapingKeys = VScrapingKeys;
    }

    public String getVScrapingCookies() {
        return VScrapingCookies;
    }

    public void setVScrapingCookies(String VScrapingCookies) {
        this.VScrapingCookies = VScrapingCookies;
    }

    public String getSliderQuiz() {
        return sliderQuiz;
    }

    public void setSliderQuiz(String sliderQuiz) {
        this.sliderQuiz = sliderQuiz;
    }

    public String getQurekaAtResults() {
        return qurekaAtResults;
    }

    public void setQurekaAtResults(String qurekaAtResults) {
        this.qurekaAtResults = qurekaAtResults;
    }

    public String getCardsQuiz() {
        return cardsQuiz;
    }

    public void setCardsQuiz(String cardsQuiz) {
        this.cardsQuiz = cardsQuiz;
    }

    public String getUrlQurekha() {
        return urlQurekha;
    }

    public void setUrlQurekha(String urlQurekha) {
        this.urlQurekha = urlQurekha;
    }

    public String getUrlGamezop() {
        return urlGamezop;
    }

    public void setUrlGamezop(String urlGamezop) {
        this.urlGamezop = urlGamezop;
    }

    public String getQuizImg1() {
        return quizImg1;
    }

    public void setQuizImg1(String quizImg1) {
        this.quizImg1 = quizImg1;
    }

    public String getQuizImg2() {
        return quizImg2;
    }

    public void setQuizImg2(String quizImg2) {
        this.quizImg2 = quizImg2;
    }

    public String getQuizImg3() {
        return quizImg3;
    }

    public void setQuizImg3(String quizImg3) {
        this.quizImg3 = quizImg3;
    }

    public String getQuizImg4() {
        return quizImg4;
    }

    public void setQuizImg4(String quizImg4) {
        this.quizImg4 = quizImg4;
    }

    public String getQuizImg5() {
        return quizImg5;
    }

    public void setQuizImg5(String quizImg5) {
        this.quizImg5 = quizImg5;
    }

    public String getQurekhaBanner() {
        return qurekhaBanner;
    }

    public void setQurekhaBanner(String qurekhaBanner) {
        this.qurekhaBanner = qurekhaBanner;
    }

    public String getVahanScrapingSEP() {
        return VahanScrapingSEP;
    }

    /**
     * Writes the capitalized field VahanScrapingSEP; the lowercase parameter is a distinct name,
     * so no this is needed.
     */
    public void setVahanScrapingSEP(String vahanScrapingSEP) {
        VahanScrapingSEP = vahanScrapingSEP;
    }

    public String getUpdateKeys() {
        return UpdateKeys;
    }

    /**
     * Writes UpdateKeys through a lowercase parameter, so the field is not shadowed and the
     * assignment reaches it.
     */
    public void setUpdateKeys(String updateKeys) {
        UpdateKeys = updateKeys;
    }

    public String getKeysUrl() {
        return KeysUrl;
    }

    public void setKeysUrl(String keysUrl) {
        KeysUrl = keysUrl;
    }

    /**
     * Returns the stored int as it is. A result of 0 means either never set or set to 0 on
     * purpose, and nothing here tells them apart.
     */
    public int getVregNoId() {
        return vregNoId;
    }

    /**
     * Overwrites the id. The field is package-private, so code in the same package may also change
     * it without going through this setter.
     */
    public void setVregNoId(int vregNoId) {
        this.vregNoId = vregNoId;
    }

    public int getVownerId() {
        return vownerId;
    }

    public void setVownerId(int vownerId) {
        this.vownerId = vownerId;
    }

    public int getOld_vownerId() {
        return old_vownerId;
    }

    /**
     * Touches only old_vownerId; vownerId keeps its own value.
     */
    public void setOld_vownerId(int old_vownerId) {
        this.old_vownerId = old_vownerId;
    }

    public int getVregDateId() {
        return vregDateId;
    }

    public void setVregDateId(int vregDateId) {
        this.vregDateId = vregDateId;
    }

    public int getVmodelId() {
        return vmodelId;
    }

    public void setVmodelId(int vmodelId) {
        this.vmodelId = vmodelId;
    }

    public int getVclassId() {
        return vclassId;
    }

    public void setVclassId(int vclassId) {
        this.vclassId = vclassId;
    }

    public int getVtypeId() {
        return vtypeId;
    }

    public void setVtypeId(int vtypeId) {
        this.vtypeId = vtypeId;
    }

    public int getVchasisId() {
        return vchasisId;
    }

    public void setVchasisId(int vchasisId) {
        this.vchasisId = vchasisId;
    }

    public int getVengineId() {
        return vengineId;
    }

    public void setVengineId(int vengineId) {
        this.vengineId = vengineId;
    }

    public int getVinsuranceId() {
        return vinsuranceId;
    }

    public void setVinsuranceId(int vinsuranceId) {
        this.vinsuranceId = vinsuranceId;
    }

    /**
     * Accessors for the _new fields. They never read or write the unsuffixed fields of similar
     * name, so callers must choose explicitly which one they want.
     */
    public String getGeag_enableVehiclePrices_new() {
        return geag_enableVehiclePrices_new;
    }

    public void setGeag_enableVehiclePrices_new(String geag_enableVehiclePrices_new) {
        this.geag_enableVehiclePrices_new = geag_enableVehiclePrices_new;
    }

    public String getGeag_showOurAppIcons_new() {
        return geag_showOurAppIcons_new;
    }

    public void setGeag_showOurAppIcons_new(String geag_showOurAppIcons_new) {
        this.geag_showOurAppIcons_new = geag_showOurAppIcons_new;
    }

    public String getGeag_showOurAppInterstitials_new() {
        return geag_showOurAppInterstitials_new;
    }

    public void setGeag_showOurAppInterstitials_new(String geag_showOurAppInterstitials_new) {
        this.geag_showOurAppInterstitials_new = geag_showOurAppInterstitials_new;
    }

    public String getGeag_showOurAppSlides_new() {
        return geag_showOurAppSlides_new;
    }

    public void setGeag_showOurAppSlides_new(String geag_showOurAppSlides_new) {
        this.geag_showOurAppSlides_new = geag_showOurAppSlides_new;
    }

    /**
     * The vaccine fields are public, so these accessors are one of two ways to reach them; a
     * direct field write is still seen here.
     */
    public String getVaccineSearch() {
        return vaccineSearch;
    }

    public void setVaccineSearch(String vaccineSearch) {
        this.vaccineSearch = vaccineSearch;
    }

    public String getVaccineUrl() {
        return vaccineUrl;
    }

    public void setVaccineUrl(String vaccineUrl) {
        this.vaccineUrl = vaccineUrl;
    }

    public String getVaccineParam() {
        return vaccineParam;
    }

    public void setVaccineParam(String vaccineParam) {
        this.vaccineParam = vaccineParam;
    }

    /**
     * Accessors for the public ourVihasAppN fields. Each getter returns only its own field, and an
     * unset slot comes back as null.
     */
    public String getOurVihasApp1Link() {
        return ourVihasApp1Link;
    }

    public void setOurVihasApp1Link(String ourVihasApp1Link) {
        this.ourVihasApp1Link = ourVihasApp1Link;
    }

    public String getOurVihasApp1icon() {
        return ourVihasApp1icon;
    }

    public void setOurVihasApp1icon(String ourVihasApp1icon) {
        this.ourVihasApp1icon = ourVihasApp1icon;
    }

    public String getOurVihasApp2Link() {
        return ourVihasApp2Link;
    }

    public void setOurVihasApp2Link(String ourVihasApp2Link) {
        this.ourVihasApp2Link = ourVihasApp2Link;
    }

    public String getOurVihasApp2icon() {
        return ourVihasApp2icon;
    }

    public void setOurVihasApp2icon(String ourVihasApp2icon) {
        this.ourVihasApp2icon = ourVihasApp2icon;
    }

    public String getOurVihasApp3Link() {
        return ourVihasApp3Link;
    }

    public void setOurVihasApp3Link(String ourVihasApp3Link) {
        this.ourVihasApp3Link = ourVihasApp3Link;
    }

    public String getOurVihasApp3icon() {
        return ourVihasApp3icon;
    }

    public void setOurVihasApp3icon(String ourVihasApp3icon) {
        this.ourVihasApp3icon = ourVihasApp3icon;
    }

    public String getOurVihasApp4Link() {
        return ourVihasApp4Link;
    }

    public void setOurVihasApp4Link(String ourVihasApp4Link) {
        this.ourVihasApp4Link = ourVihasApp4Link;
    }

    public String getOurVihasApp4icon() {
        return ourVihasApp4icon;
    }

    public void setOurVihasApp4icon(String ourVihasApp4icon) {
        this.ourVihasApp4icon = ourVihasApp4icon;
    }

    public String getOurVihasApp5Link() {
        return ourVihasApp5Link;
    }

    public void setOurVihasApp5Link(String ourVihasApp5Link) {
        this.ourVihasApp5Link = ourVihasApp5Link;
    }

    public String getOurVihasApp5icon() {
        return ourVihasApp5icon;
    }

    public void setOurVihasApp5icon(String ourVihasApp5icon) {
        this.ourVihasApp5icon = ourVihasApp5icon;
    }

    public String getOurVihasApp6Link() {
        return ourVihasApp6Link;
    }

    public void setOurVihasApp6Link(String ourVihasApp6Link) {
        this.ourVihasApp6Link = ourVihasApp6Link;
    }

    public String getOurVihasApp6icon() {
        return ourVihasApp6icon;
    }

    public void setOurVihasApp6icon(String ourVihasApp6icon) {
        this.ourVihasApp6icon = ourVihasApp6icon;
    }

    public String getOurVihasApp7Link() {
        return ourVihasApp7Link;
    }

    public void setOurVihasApp7Link(String ourVihasApp7Link) {
        this.ourVihasApp7Link = ourVihasApp7Link;
    }

    public String getOurVihasApp7icon() {
        return ourVihasApp7icon;
    }

    public void setOurVihasApp7icon(String ourVihasApp7icon) {
        this.ourVihasApp7icon = ourVihasApp7icon;
    }

    public String getOurVihasApp8Link() {
        return ourVihasApp8Link;
    }

    public void setOurVihasApp8Link(String ourVihasApp8Link) {
        this.ourVihasApp8Link = ourVihasApp8Link;
    }

    public String getOurVihasApp8icon() {
        return ourVihasApp8icon;
    }

    public void setOurVihasApp8icon(String ourVihasApp8icon) {
        this.ourVihasApp8icon = ourVihasApp8icon;
    }

    public String getOurVihasApp9Link() {
        return ourVihasApp9Link;
    }

    public void setOurVihasApp9Link(String ourVihasApp9Link) {
        this.ourVihasApp9Link = ourVihasApp9Link;
    }

    public String getOurVihasApp9icon() {
        return ourVihasApp9icon;
    }

    public void setOurVihasApp9icon(String ourVihasApp9icon) {
        this.ourVihasApp9icon = ourVihasApp9icon;
    }

    public String getOurAppsVihasFlag() {
        return OurAppsVihasFlag;
    }

    /**
     * Writes the capitalized OurAppsVihasFlag through a lowercase parameter, which keeps the field
     * unshadowed.
     */
    public void setOurAppsVihasFlag(String ourAppsVihasFlag) {
        OurAppsVihasFlag = ourAppsVihasFlag;
    }


    /**
     * Returns the instance built during class initialization. getOurFirebase further down returns
     * the very same object, so the two can be used interchangeably.
     */
    public static LoadFirebase getFirebase() {
        return ourFirebase;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getCheckRegister() {
        return checkRegister;
    }

    public void setCheckRegister(String checkRegister) {
        this.checkRegister = checkRegister;
    }

    public String getCheckLogin() {
        return checkLogin;
    }

    public void setCheckLogin(String checkLogin) {
        this.checkLogin = checkLogin;
    }

    public String getVerifyOTP() {
        return verifyOTP;
    }

    public void setVerifyOTP(String verifyOTP) {
        this.verifyOTP = verifyOTP;
    }

    public String getCheckDet() {
        return checkDet;
    }

    public void setCheckDet(String checkDet) {
        this.checkDet = checkDet;
    }

    /**
     * The name keeps the field's lowercase first letter, so it is getmAuth rather than getMAuth;
     * setmAuth below follows the same rule.
     */
    public String getmAuth() {
        return mAuth;
    }

    public void setmAuth(String mAuth) {
        this.mAuth = mAuth;
    }

    public String getStoreToken() {
        return storeToken;
    }

    public void setStoreToken(String storeToken) {
        this.storeToken = storeToken;
    }

    public String getSymentAppLovinID() {
        return symentAppLovinID;
    }

    public void setSymentAppLovinID(String symentAppLovinID) {
        this.symentAppLovinID = symentAppLovinID;
    }

    public String getAsymentAppLovinID() {
        return asymentAppLovinID;
    }

    public void setAsymentAppLovinID(String asymentAppLovinID) {
        this.asymentAppLovinID = asymentAppLovinID;
    }

    /**
     * Reads the public AESKey field. A direct assignment elsewhere shows up here as well, since no
     * copy is kept.
     */
    public String getAESKey() {
        return AESKey;
    }

    public void setAESKey(String AESKey) {
        this.AESKey = AESKey;
    }

    /**
     * Reads marchSign, which is declared after this pair together with marchAgain. Both fields are
     * public, so they can also be written directly.
     */
    public String getMarchSign() {
        return marchSign;
    }

    public void setMarchSign(String marchSign) {
        this.marchSign = marchSign;
    }

    public String getMarchAgain() {
        return marchAgain;
    }

    public void setMarchAgain(String marchAgain) {
        this.marchAgain = marchAgain;
    }

    public String marchSign;
    public String marchAgain;

    public String getCheckTokens() {
        return checkTokens;
    }

    public void setCheckTokens(String checkTokens) {
        this.checkTokens = checkTokens;
    }

    /**
     * The doubled get comes from the field name getLovInterstitial; the method still just returns
     * that field.
     */
    public String getGetLovInterstitial() {
        return getLovInterstitial;
    }

    public void setGetLovInterstitial(String getLovInterstitial) {
        this.getLovInterstitial = getLovInterstitial;
    }

    public String getRemoveStars() {
        return removeStars;
    }

    public void setRemoveStars(String removeStars) {
        this.removeStars = removeStars;
    }


    public String getCheckNameRegister() {
        return checkNameRegister;
    }

    public void setCheckNameRegister(String checkNameRegister) {
        this.checkNameRegister = checkNameRegister;
    }


    public String getCheckNewOtp() {
        return checkNewOtp;
    }

    public void setCheckNewOtp(String checkNewOtp) {
        this.checkNewOtp = checkNewOtp;
    }

    public String getSendMissingData() {
        return sendMissingData;
    }

    public void setSendMissingData(String sendMissingData) {
        this.sendMissingData = sendMissingData;
    }

    /**
     * ShowRatingLayout is declared just below. The setter assigns it without this because the
     * parameter showRatingLayout differs in case.
     */
    public String getShowRatingLayout() {
        return ShowRatingLayout;
    }

    public void setShowRatingLayout(String showRatingLayout) {
        ShowRatingLayout = showRatingLayout;
    }

    public String ShowRatingLayout;

    public String sendMissingData;


    /**
     * loginAfterStart and loginAfterReject are declared after these pairs. They are independent of
     * octLoginAfterReject further down, so setting one does not affect the others.
     */
    public String getLoginAfterStart() {
        return loginAfterStart;
    }

    public void setLoginAfterStart(String loginAfterStart) {
        this.loginAfterStart = loginAfterStart;
    }

    public String getLoginAfterReject() {
        return loginAfterReject;
    }

    public void setLoginAfterReject(String loginAfterReject) {
        this.loginAfterReject = loginAfterReject;
    }

    public String loginAfterStart;
    public String loginAfterReject;

    public String getNewMpSearch() {
        return newMpSearch;
    }

    public void setNewMpSearch(String newMpSearch) {
        this.newMpSearch = newMpSearch;
    }

    public String newMpSearch;


    public String getUserEncKey() {
        return userEncKey;
    }

    public void setUserEncKey(String userEncKey) {
        this.userEncKey = userEncKey;
    }

    /**
     * The seven fields these accessors use are declared together after the last pair. All of them
     * are public, and toString leaves them out.
     */
    public String getIsSearchGen() {
        return isSearchGen;
    }

    public void setIsSearchGen(String isSearchGen) {
        this.isSearchGen = isSearchGen;
    }

    public String getTokenGenNex() {
        return tokenGenNex;
    }

    public void setTokenGenNex(String tokenGenNex) {
        this.tokenGenNex = tokenGenNex;
    }

    public String getSearchGenNex() {
        return searchGenNex;
    }

    public void setSearchGenNex(String searchGenNex) {
        this.searchGenNex = searchGenNex;
    }

    /**
     * There are three stamp fields: addStamp here, addStampMay and addStampFeb further down. Each
     * has its own accessors, and none falls back to another when unset.
     */
    public String getAddStamp() {
        return addStamp;
    }

    public void setAddStamp(String addStamp) {
        this.addStamp = addStamp;
    }

    /**
     * The getter and its field are spelled basicToke, and paramToke below follows the same
     * pattern. Callers must use these names exactly as written.
     */
    public String getBasicToke() {
        return basicToke;
    }

    public void setBasicToke(String basicToke) {
        this.basicToke = basicToke;
    }

    public String getParamToke() {
        return paramToke;
    }

    public void setParamToke(String paramToke) {
        this.paramToke = paramToke;
    }

    public String getSearchGenAfter() {
        return searchGenAfter;
    }

    public void setSearchGenAfter(String searchGenAfter) {
        this.searchGenAfter = searchGenAfter;
    }

    public String isSearchGen;
    public String tokenGenNex;
    public String searchGenNex;
    public String addStamp;
    public String basicToke;
    public String paramToke;
    public String searchGenAfter;


    public String getShowNameDisclaimer() {
        return showNameDisclaimer;
    }

    public void setShowNameDisclaimer(String showNameDisclaimer) {
        this.showNameDisclaimer = showNameDisclaimer;
    }

    public String showNameDisclaimer;

    public String getShowInterstitialOnSearch() {
        return showInterstitialOnSearch;
    }

    public void setShowInterstitialOnSearch(String showInterstitialOnSearch) {
        this.showInterstitialOnSearch = showInterstitialOnSearch;
    }

    public String showInterstitialOnSearch;

    /**
     * citizenData and the other five fields used by the accessors up to getResendSMSUrl are
     * declared together in a single statement after them.
     */
    public String getCitizenData() {
        return citizenData;
    }

    public void setCitizenData(String citizenData) {
        this.citizenData = citizenData;
    }

    public String getSendSMSUrl() {
        return sendSMSUrl;
    }

    public void setSendSMSUrl(String sendSMSUrl) {
        this.sendSMSUrl = sendSMSUrl;
    }

    public String getVerifyOTPUrl() {
        return verifyOTPUrl;
    }

    public void setVerifyOTPUrl(String verifyOTPUrl) {
        this.verifyOTPUrl = verifyOTPUrl;
    }

    public String getUserLoginUrl() {
        return userLoginUrl;
    }

    public void setUserLoginUrl(String userLoginUrl) {
        this.userLoginUrl = userLoginUrl;
    }

    /**
     * A separate field from loginAfterReject; the two can hold different values at once.
     */
    public String getOctLoginAfterReject() {
        return octLoginAfterReject;
    }

    public void setOctLoginAfterReject(String octLoginAfterReject) {
        this.octLoginAfterReject = octLoginAfterReject;
    }

    public String getValidCitizenUrl() {
        return validCitizenUrl;
    }

    public void setValidCitizenUrl(String validCitizenUrl) {
        this.validCitizenUrl = validCitizenUrl;
    }

    public String getResendSMSUrl() {
        return resendSMSUrl;
    }

    public void setResendSMSUrl(String resendSMSUrl) {
        this.resendSMSUrl = resendSMSUrl;
    }

    /**
     * Six public Strings declared in one statement. Each behaves as if declared alone, starts as
     * null, and has its own accessor pair above.
     */
    public String citizenData,sendSMSUrl,resendSMSUrl,userLoginUrl,octLoginAfterReject,validCitizenUrl;

    public String getInterstitialOnLaunchNexGen() {
        return interstitialOnLaunchNexGen;
    }

    public void setInterstitialOnLaunchNexGen(String interstitialOnLaunchNexGen) {
        this.interstitialOnLaunchNexGen = interstitialOnLaunchNexGen;
    }

    public String interstitialOnLaunchNexGen;


    /**
     * The accessor name keeps the field's spelling, interstital, so getInterstitalOnMainFeatures
     * must be called exactly so.
     */
    public String getInterstitalOnMainFeatures() {
        return interstitalOnMainFeatures;
    }

    public void setInterstitalOnMainFeatures(String interstitalOnMainFeatures) {
        this.interstitalOnMainFeatures = interstitalOnMainFeatures;
    }

    public String interstitalOnMainFeatures;

    public String getAddStampMay() {
        return addStampMay;
    }

    public void setAddStampMay(String addStampMay) {
        this.addStampMay = addStampMay;
    }

    public String addStampMay;

    /**
     * The two header fields are declared just below. This class only stores the values and
     * attaches them to nothing.
     */
    public String getImeiHeader() {
        return imeiHeader;
    }

    public void setImeiHeader(String imeiHeader) {
        this.imeiHeader = imeiHeader;
    }

    public String getDeviceIdHeader() {
        return deviceIdHeader;
    }

    public void setDeviceIdHeader(String deviceIdHeader) {
        this.deviceIdHeader = deviceIdHeader;
    }

    public String imeiHeader;
    public String deviceIdHeader;

    public String getCarInsuranceLink() {
        return carInsuranceLink;
    }

    public void setCarInsuranceLink(String carInsuranceLink) {
        this.carInsuranceLink = carInsuranceLink;
    }

    public String getBikeInsuranceLink() {
        return bikeInsuranceLink;
    }

    public void setBikeInsuranceLink(String bikeInsuranceLink) {
        this.bikeInsuranceLink = bikeInsuranceLink;
    }

    public String carInsuranceLink;
    /**
     * Declares two fields in one statement. bikeLoan's accessors come right after it, while
     * bikeInsuranceLink's are above.
     */
    public String bikeInsuranceLink,bikeLoan;

    public String getBikeLoan() {
        return bikeLoan;
    }

    public void setBikeLoan(String bikeLoan) {
        this.bikeLoan = bikeLoan;
    }

    public String getSellCar() {
        return sellCar;
    }

    public void setSellCar(String sellCar) {
        this.sellCar = sellCar;
    }

    public String sellCar;

    public String getCarAccessories() {
        return carAccessories;
    }

    public void setCarAccessories(String carAccessories) {
        this.carAccessories = carAccessories;
    }

    public String carAccessories;

    public String getFuelAPINew() {
        return fuelAPINew;
    }

    public void setFuelAPINew(String fuelAPINew) {
        this.fuelAPINew = fuelAPINew;
    }

    public String fuelAPINew;

    public String getBuyBattery() {
        return buyBattery;
    }

    public void setBuyBattery(String buyBattery) {
        this.buyBattery = buyBattery;
    }

    public String buyBattery;

    /**
     * Held as a String, unlike upgradeAppVersion, which is an int, so comparing it as a number
     * needs parsing by the caller.
     */
    public String getMpariParamVersion() {
        return mpariParamVersion;
    }

    public void setMpariParamVersion(String mpariParamVersion) {
        this.mpariParamVersion = mpariParamVersion;
    }

    public String mpariParamVersion;

    /**
     * enableMask, fullOwner and maskOwner are three independent Strings. Nothing here picks one
     * owner value based on the mask setting, so that choice belongs to the reader.
     */
    public String getEnableMask() {
        return enableMask;
    }

    public void setEnableMask(String enableMask) {
        this.enableMask = enableMask;
    }

    public String enableMask;

    public String getFullOwner() {
        return fullOwner;
    }

    public void setFullOwner(String fullOwner) {
        this.fullOwner = fullOwner;
    }

    public String getMaskOwner() {
        return maskOwner;
    }

    public void setMaskOwner(String maskOwner) {
        this.maskOwner = maskOwner;
    }

    /**
     * Declares three fields at once; addStampFeb's accessors follow this statement.
     */
    public String fullOwner,maskOwner,addStampFeb;

    public String getAddStampFeb() {
        return addStampFeb;
    }

    public void setAddStampFeb(String addStampFeb) {
        this.addStampFeb = addStampFeb;
    }

    public String getUserUpdateLogin() {
        return userUpdateLogin;
    }

    public void setUserUpdateLogin(String userUpdateLogin) {
        this.userUpdateLogin = userUpdateLogin;
    }

    /**
     * Separate from userLogin and userLoginUrl; updating one leaves the other two as they were.
     */
    public String userUpdateLogin;



    /**
     * A second static accessor for the same instance that getFirebase returns. Neither one creates
     * anything, so repeated calls always return the same object.
     */
    public static LoadFirebase getOurFirebase() {
        return ourFirebase;
    }



    /**
     * From here the pairs serve the private fields declared at the top. They are the only way for
     * other classes to reach those fields.
     */
    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRatingDelay() {
        return ratingDelay;
    }

    public void setRatingDelay(String ratingDelay) {
        this.ratingDelay = ratingDelay;
    }

    public String getRatingFrequency() {
        return ratingFrequency;
    }

    public void setRatingFrequency(String ratingFrequency) {
        this.ratingFrequency = ratingFrequency;
    }

    public String getShowInterstitial() {
        return showInterstitial;
    }

    public void setShowInterstitial(String showInterstitial) {
        this.showInterstitial = showInterstitial;
    }

    public String getShowNative() {
        return showNative;
    }

    public void setShowNative(String showNative) {
        this.showNative = showNative;
    }

    /**
     * Returns the capitalized field ShowNativeOnMain, which the setter below writes without this.
     */
    public String getShowNativeOnMain() {
        return ShowNativeOnMain;
    }

    public void setShowNativeOnMain(String showNativeOnMain) {
        ShowNativeOnMain = showNativeOnMain;
    }


    public String getUpgradeAppMessage() {
        return upgradeAppMessage;
    }

    public void setUpgradeAppMessage(String upgradeAppMessage) {
        this.upgradeAppMessage = upgradeAppMessage;
    }

    /**
     * Returns 0 when nothing was stored, because the field is a primitive int.
     */
    public int getUpgradeAppVersion() {
        return upgradeAppVersion;
    }

    public void setUpgradeAppVersion(int upgradeAppVersion) {
        this.upgradeAppVersion = upgradeAppVersion;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getMparivahanLockOne() {
        return mparivahanLockOne;
    }

    public void setMparivahanLockOne(String mparivahanLockOne) {
        this.mparivahanLockOne = mparivahanLockOne;
    }

    public String getMparivahanLockTwo() {
        return mparivahanLockTwo;
    }

    public void setMparivahanLockTwo(String mparivahanLockTwo) {
        this.mparivahanLockTwo = mparivahanLockTwo;
    }

    public String getMparivahanLockThree() {
        return mparivahanLockThree;
    }

    public void setMparivahanLockThree(String mparivahanLockThree) {
        this.mparivahanLockThree = mparivahanLockThree;
    }

    public String getMparivahanLockSalt() {
        return mparivahanLockSalt;
    }

    public void setMparivahanLockSalt(String mparivahanLockSalt) {
        this.mparivahanLockSalt = mparivahanLockSalt;
    }

    public String getMparivahanURL() {
        return mparivahanURL;
    }

    public void setMparivahanURL(String mparivahanURL) {
        this.mparivahanURL = mparivahanURL;
    }

    public String getParivahanURL() {
        return parivahanURL;
    }

    public void setParivahanURL(String parivahanURL) {
        this.parivahanURL = parivahanURL;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * May return null, because the field is a boxed Long that starts unset. Unboxing the result
     * into a long before a value is stored throws a NullPointerException.
     */
    public Long getVahanSMSNum() {
        return vahanSMSNum;
    }

    /**
     * Accepts null as well as a number, so a caller can clear the value back to unset.
     */
    public void setVahanSMSNum(Long vahanSMSNum) {
        this.vahanSMSNum = vahanSMSNum;
    }

    public String getVahanSMSText() {
        return vahanSMSText;
    }

    public void setVahanSMSText(String vahanSMSText) {
        this.vahanSMSText = vahanSMSText;
    }

    public String getVehicleNotFound() {
        return vehicleNotFound;
    }

    public void setVehicleNotFound(String vehicleNotFound) {
        this.vehicleNotFound = vehicleNotFound;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getShowFuelPrice() {
        return showFuelPrice;
    }

    public void setShowFuelPrice(String showFuelPrice) {
        this.showFuelPrice = showFuelPrice;
    }

    public String getShowCelebCars() {
        return showCelebCars;
    }

    public void setShowCelebCars(String showCelebCars) {
        this.showCelebCars = showCelebCars;
    }

    public String getCelebCarsAPI() {
        return celebCarsAPI;
    }

    public void setCelebCarsAPI(String celebCarsAPI) {
        this.celebCarsAPI = celebCarsAPI;
    }

    public String getFuelURL() {
        return fuelURL;
    }

    public void setFuelURL(String fuelURL) {
        this.fuelURL = fuelURL;
    }

    /**
     * Spelled with capital U and R and a lowercase l, like its field, so callers must match that
     * spelling.
     */
    public String getFuelStateURl() {
        return fuelStateURl;
    }

    public void setFuelStateURl(String fuelStateURl) {
        this.fuelStateURl = fuelStateURl;
    }

    public String getShowInterstitialOnMain() {
        return showInterstitialOnMain;
    }

    public void setShowInterstitialOnMain(String showInterstitialOnMain) {
        this.showInterstitialOnMain = showInterstitialOnMain;
    }

    public String getNewsAPI() {
        return newsAPI;
    }

    public void setNewsAPI(String newsAPI) {
        this.newsAPI = newsAPI;
    }

    public String getBrandsAPI() {
        return brandsAPI;
    }

    public void setBrandsAPI(String brandsAPI) {
        this.brandsAPI = brandsAPI;
    }

    public String getModelsAPI() {
        return modelsAPI;
    }

    public void setModelsAPI(String modelsAPI) {
        this.modelsAPI = modelsAPI;
    }

    public String getVariantsAPI() {
        return variantsAPI;
    }

    public void setVariantsAPI(String variantsAPI) {
        this.variantsAPI = variantsAPI;
    }

    public String getVariantFeaturesAPI() {
        return variantFeaturesAPI;
    }

    public void setVariantFeaturesAPI(String variantFeaturesAPI) {
        this.variantFeaturesAPI = variantFeaturesAPI;
    }

    /**
     * Keeps the field's spelling fuleState. It has no link to fuelStateURl or to fuelCity below.
     */
    public String getFuleState() {
        return fuleState;
    }

    public void setFuleState(String fuleState) {
        this.fuleState = fuleState;
    }

    public String getFuelCity() {
        return fuelCity;
    }

    public void setFuelCity(String fuelCity) {
        this.fuelCity = fuelCity;
    }

    public String getTestAPI() {
        return testAPI;
    }

    public void setTestAPI(String testAPI) {
        this.testAPI = testAPI;
    }

    public String getCodesUrl() {
        return codesUrl;
    }

    public void setCodesUrl(String codesUrl) {
        this.codesUrl = codesUrl;
    }

    public String getAuthUrlDL() {
        return authUrlDL;
    }

    public void setAuthUrlDL(String authUrlDL) {
        this.authUrlDL = authUrlDL;
    }

    /**
     * Accessors for the public ourAppN fields. Because the fields are public too, a direct write
     * bypasses these methods but is still seen by them.
     */
    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }

    /**
     * Accessors for the In set of pairs. They touch only the In fields, never the unsuffixed or
     * Slide ones.
     */
    public String getOurApp1LinkIn() {
        return ourApp1LinkIn;
    }

    public void setOurApp1LinkIn(String ourApp1LinkIn) {
        this.ourApp1LinkIn = ourApp1LinkIn;
    }

    public String getOurApp1iconIn() {
        return ourApp1iconIn;
    }

    public void setOurApp1iconIn(String ourApp1iconIn) {
        this.ourApp1iconIn = ourApp1iconIn;
    }

    public String getOurApp2LinkIn() {
        return ourApp2LinkIn;
    }

    public void setOurApp2LinkIn(String ourApp2LinkIn) {
        this.ourApp2LinkIn = ourApp2LinkIn;
    }

    public String getOurApp2iconIn() {
        return ourApp2iconIn;
    }

    public void setOurApp2iconIn(String ourApp2iconIn) {
        this.ourApp2iconIn = ourApp2iconIn;
    }

    public String getOurApp3LinkIn() {
        return ourApp3LinkIn;
    }

    public void setOurApp3LinkIn(String ourApp3LinkIn) {
        this.ourApp3LinkIn = ourApp3LinkIn;
    }

    public String getOurApp3iconIn() {
        return ourApp3iconIn;
    }

    public void setOurApp3iconIn(String ourApp3iconIn) {
        this.ourApp3iconIn = ourApp3iconIn;
    }

    public String getOurApp4LinkIn() {
        return ourApp4LinkIn;
    }

    public void setOurApp4LinkIn(String ourApp4LinkIn) {
        this.ourApp4LinkIn = ourApp4LinkIn;
    }

    public String getOurApp4iconIn() {
        return ourApp4iconIn;
    }

    public void setOurApp4iconIn(String ourApp4iconIn) {
        this.ourApp4iconIn = ourApp4iconIn;
    }

    public String getOurApp5LinkIn() {
        return ourApp5LinkIn;
    }

    public void setOurApp5LinkIn(String ourApp5LinkIn) {
        this.ourApp5LinkIn = ourApp5LinkIn;
    }

    public String getOurApp5iconIn() {
        return ourApp5iconIn;
    }

    public void setOurApp5iconIn(String ourApp5iconIn) {
        this.ourApp5iconIn = ourApp5iconIn;
    }

    public String getOurApp6LinkIn() {
        return ourApp6LinkIn;
    }

    public void setOurApp6LinkIn(String ourApp6LinkIn) {
        this.ourApp6LinkIn = ourApp6LinkIn;
    }

    public String getOurApp6iconIn() {
        return ourApp6iconIn;
    }

    public void setOurApp6iconIn(String ourApp6iconIn) {
        this.ourApp6iconIn = ourApp6iconIn;
    }

    public String getOurApp7LinkIn() {
        return ourApp7LinkIn;
    }

    public void setOurApp7LinkIn(String ourApp7LinkIn) {
        this.ourApp7LinkIn = ourApp7LinkIn;
    }

    public String getOurApp7iconIn() {
        return ourApp7iconIn;
    }

    public void setOurApp7iconIn(String ourApp7iconIn) {
        this.ourApp7iconIn = ourApp7iconIn;
    }

    public String getOurApp8LinkIn() {
        return ourApp8LinkIn;
    }

    public void setOurApp8LinkIn(String ourApp8LinkIn) {
        this.ourApp8LinkIn = ourApp8LinkIn;
    }

    public String getOurApp8iconIn() {
        return ourApp8iconIn;
    }

    public void setOurApp8iconIn(String ourApp8iconIn) {
        this.ourApp8iconIn = ourApp8iconIn;
    }

    public String getOurApp9LinkIn() {
        return ourApp9LinkIn;
    }

    public void setOurApp9LinkIn(String ourApp9LinkIn) {
        this.ourApp9LinkIn = ourApp9LinkIn;
    }

    public String getOurApp9iconIn() {
        return ourApp9iconIn;
    }

    public void setOurApp9iconIn(String ourApp9iconIn) {
        this.ourApp9iconIn = ourApp9iconIn;
    }

    /**
     * Accessors for the Slide set of pairs, kept just as separate from the other two sets.
     */
    public String getOurApp1LinkSlide() {
        return ourApp1LinkSlide;
    }

    public void setOurApp1LinkSlide(String ourApp1LinkSlide) {
        this.ourApp1LinkSlide = ourApp1LinkSlide;
    }

    public String getOurApp1iconSlide() {
        return ourApp1iconSlide;
    }

    public void setOurApp1iconSlide(String ourApp1iconSlide) {
        this.ourApp1iconSlide = ourApp1iconSlide;
    }

    public String getOurApp2LinkSlide() {
        return ourApp2LinkSlide;
    }

    public void setOurApp2LinkSlide(String ourApp2LinkSlide) {
        this.ourApp2LinkSlide = ourApp2LinkSlide;
    }

    public String getOurApp2iconSlide() {
        return ourApp2iconSlide;
    }

    public void setOurApp2iconSlide(String ourApp2iconSlide) {
        this.ourApp2iconSlide = ourApp2iconSlide;
    }

    public String getOurApp3LinkSlide() {
        return ourApp3LinkSlide;
    }

    public void setOurApp3LinkSlide(String ourApp3LinkSlide) {
        this.ourApp3LinkSlide = ourApp3LinkSlide;
    }

    public String getOurApp3iconSlide() {
        return ourApp3iconSlide;
    }

    public void setOurApp3iconSlide(String ourApp3iconSlide) {
        this.ourApp3iconSlide = ourApp3iconSlide;
    }

    public String getOurApp4LinkSlide() {
        return ourApp4LinkSlide;
    }

    public void setOurApp4LinkSlide(String ourApp4LinkSlide) {
        this.ourApp4LinkSlide = ourApp4LinkSlide;
    }

    public String getOurApp4iconSlide() {
        return ourApp4iconSlide;
    }

    public void setOurApp4iconSlide(String ourApp4iconSlide) {
        this.ourApp4iconSlide = ourApp4iconSlide;
    }

    public String getOurApp5LinkSlide() {
        return ourApp5LinkSlide;
    }

    public void setOurApp5LinkSlide(String ourApp5LinkSlide) {
        this.ourApp5LinkSlide = ourApp5LinkSlide;
    }

    public String getOurApp5iconSlide() {
        return ourApp5iconSlide;
    }

    public void setOurApp5iconSlide(String ourApp5iconSlide) {
        this.ourApp5iconSlide = ourApp5iconSlide;
    }

    public String getOurApp6LinkSlide() {
        return ourApp6LinkSlide;
    }

    public void setOurApp6LinkSlide(String ourApp6LinkSlide) {
        this.ourApp6LinkSlide = ourApp6LinkSlide;
    }

    public String getOurApp6iconSlide() {
        return ourApp6iconSlide;
    }

    public void setOurApp6iconSlide(String ourApp6iconSlide) {
        this.ourApp6iconSlide = ourApp6iconSlide;
    }

    public String getOurApp7LinkSlide() {
        return ourApp7LinkSlide;
    }

    public void setOurApp7LinkSlide(String ourApp7LinkSlide) {
        this.ourApp7LinkSlide = ourApp7LinkSlide;
    }

    public String getOurApp7iconSlide() {
        return ourApp7iconSlide;
    }

    public void setOurApp7iconSlide(String ourApp7iconSlide) {
        this.ourApp7iconSlide = ourApp7iconSlide;
    }

    public String getOurApp8LinkSlide() {
        return ourApp8LinkSlide;
    }

    public void setOurApp8LinkSlide(String ourApp8LinkSlide) {
        this.ourApp8LinkSlide = ourApp8LinkSlide;
    }

    public String getOurApp8iconSlide() {
        return ourApp8iconSlide;
    }

    public void setOurApp8iconSlide(String ourApp8iconSlide) {
        this.ourApp8iconSlide = ourApp8iconSlide;
    }

    public String getOurApp9LinkSlide() {
        return ourApp9LinkSlide;
    }

    public void setOurApp9LinkSlide(String ourApp9LinkSlide) {
        this.ourApp9LinkSlide = ourApp9LinkSlide;
    }

    public String getOurApp9iconSlide() {
        return ourApp9iconSlide;
    }

    public void setOurApp9iconSlide(String ourApp9iconSlide) {
        this.ourApp9iconSlide = ourApp9iconSlide;
    }

    /**
     * Accessors for the geag_ switches. Each returns the raw String, so an unset switch comes back
     * as null, not as any default.
     */
    public String getGeag_showOurAppIcons() {
        return geag_showOurAppIcons;
    }

    public void setGeag_showOurAppIcons(String geag_showOurAppIcons) {
        this.geag_showOurAppIcons = geag_showOurAppIcons;
    }

    public String getGeag_showOurAppInterstitials() {
        return geag_showOurAppInterstitials;
    }

    public void setGeag_showOurAppInterstitials(String geag_showOurAppInterstitials) {
        this.geag_showOurAppInterstitials = geag_showOurAppInterstitials;
    }

    public String getGeag_showOurAppSlides() {
        return geag_showOurAppSlides;
    }

    public void setGeag_showOurAppSlides(String geag_showOurAppSlides) {
        this.geag_showOurAppSlides = geag_showOurAppSlides;
    }

    public String getGeag_enableCelebVehicles() {
        return geag_enableCelebVehicles;
    }

    public void setGeag_enableCelebVehicles(String geag_enableCelebVehicles) {
        this.geag_enableCelebVehicles = geag_enableCelebVehicles;
    }

    public String getGeag_enableLicenseTest() {
        return geag_enableLicenseTest;
    }

    public void setGeag_enableLicenseTest(String geag_enableLicenseTest) {
        this.geag_enableLicenseTest = geag_enableLicenseTest;
    }

    public String getGeag_enableNews() {
        return geag_enableNews;
    }

    public void setGeag_enableNews(String geag_enableNews) {
        this.geag_enableNews = geag_enableNews;
    }

    public String getGeag_enableVehiclePrices() {
        return geag_enableVehiclePrices;
    }

    public void setGeag_enableVehiclePrices(String geag_enableVehiclePrices) {
        this.geag_enableVehiclePrices = geag_enableVehiclePrices;
    }

    public String getGeag_vehicleSearchAP() {
        return geag_vehicleSearchAP;
    }

    public void setGeag_vehicleSearchAP(String geag_vehicleSearchAP) {
        this.geag_vehicleSearchAP = geag_vehicleSearchAP;
    }

    public String getGeag_vehicleSearchTS() {
        return geag_vehicleSearchTS;
    }

    public void setGeag_vehicleSearchTS(String geag_vehicleSearchTS) {
        this.geag_vehicleSearchTS = geag_vehicleSearchTS;
    }

    public String getIncorrectLayout() {
        return incorrectLayout;
    }

    public void setIncorrectLayout(String incorrectLayout) {
        this.incorrectLayout = incorrectLayout;
    }

    public String getNew_search_url() {
        return new_search_url;
    }

    public void setNew_search_url(String new_search_url) {
        this.new_search_url = new_search_url;
    }

    public String getGeag_rto_address_in_search() {
        return geag_rto_address_in_search;
    }

    public void setGeag_rto_address_in_search(String geag_rto_address_in_search) {
        this.geag_rto_address_in_search = geag_rto_address_in_search;
    }

    public String getRto_signals() {
        return rto_signals;
    }

    public void setRto_signals(String rto_signals) {
        this.rto_signals = rto_signals;
    }

    public String getLoadingDelay() {
        return loadingDelay;
    }

    public void setLoadingDelay(String loadingDelay) {
        this.loadingDelay = loadingDelay;
    }

    /**
     * These three getters return private fields that toString does not print, so these accessors
     * are the only way to inspect them.
     */
    public String getOurDBUrl() {
        return ourDBUrl;
    }

    public void setOurDBUrl(String ourDBUrl) {
        this.ourDBUrl = ourDBUrl;
    }

    public String getStoreInDBUrl() {
        return storeInDBUrl;
    }

    public void setStoreInDBUrl(String storeInDBUrl) {
        this.storeInDBUrl = storeInDBUrl;
    }

    public String getStoreInDB() {
        return storeInDB;
    }

    public void setStoreInDB(String storeInDB) {
        this.storeInDB = storeInDB;
    }

    /**
     * Reads the private field declared just after this pair. Outside this class it can be reached
     * only through these two methods.
     */
    public String getShowInterstitialOnLaunchFBAd() {
        return showInterstitialOnLaunchFBAd;
    }

    public void setShowInterstitialOnLaunchFBAd(String showInterstitialOnLaunchFBAd) {
        this.showInterstitialOnLaunchFBAd = showInterstitialOnLaunchFBAd;
    }

    /**
     * Private and declared last; toString does not include it.
     */
    private String showInterstitialOnLaunchFBAd;



    /**
     * Concatenates field values in a fixed order from contactEmail through rto_signals, skipping
     * AESKey, verifyOTP and every field declared after rto_signals. Each String is wrapped in
     * single quotes, while vahanSMSNum and upgradeAppVersion are printed bare. A null String
     * becomes the four letters null inside the quotes, so it cannot be told apart from a stored
     * text null.
     */
    @Override
    public String toString() {
        // For example, with only contactEmail set to a, the output begins
        // LoadFirebase{contactEmail='a', packageName='null', later shows vahanSMSNum=null and
        // upgradeAppVersion=0, and ends with rto_signals='null'}.
        return "LoadFirebase{" +
                "contactEmail='" + contactEmail + '\'' +
                ", packageName='" + packageName + '\'' +
                ", ratingDelay='" + ratingDelay + '\'' +
                ", ratingFrequency='" + ratingFrequency + '\'' +
                ", showInterstitial='" + showInterstitial + '\'' +
                ", showNative='" + showNative + '\'' +
                ", ShowNativeOnMain='" + ShowNativeOnMain + '\'' +
                ", upgradeAppMessage='" + upgradeAppMessage + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", authUrlDL='" + authUrlDL + '\'' +
                ", mparivahanLockOne='" + mparivahanLockOne + '\'' +
                ", mparivahanLockTwo='" + mparivahanLockTwo + '\'' +
                ", mparivahanLockThree='" + mparivahanLockThree + '\'' +
                ", mparivahanLockSalt='" + mparivahanLockSalt + '\'' +
                ", mparivahanURL='" + mparivahanURL + '\'' +
                ", parivahanURL='" + parivahanURL + '\'' +
                ", searchType='" + searchType + '\'' +
                ", vahanSMSNum=" + vahanSMSNum +
                ", vahanSMSText='" + vahanSMSText + '\'' +
                ", vehicleNotFound='" + vehicleNotFound + '\'' +
                ", webViewURL='" + webViewURL + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", showFuelPrice='" + showFuelPrice + '\'' +
                ", showCelebCars='" + showCelebCars + '\'' +
                ", celebCarsAPI='" + celebCarsAPI + '\'' +
                ", fuelURL='" + fuelURL + '\'' +
                ", fuelStateURl='" + fuelStateURl + '\'' +
                ", upgradeAppVersion=" + upgradeAppVersion +
                ", showInterstitialOnMain='" + showInterstitialOnMain + '\'' +
                ", newsAPI='" + newsAPI + '\'' +
                ", brandsAPI='" + brandsAPI + '\'' +
                ", modelsAPI='" + modelsAPI + '\'' +
                ", variantsAPI='" + variantsAPI + '\'' +
                ", variantFeaturesAPI='" + variantFeaturesAPI + '\'' +
                ", fuleState='" + fuleState + '\'' +
                ", fuelCity='" + fuelCity + '\'' +
                ", testAPI='" + testAPI + '\'' +
                ", codesUrl='" + codesUrl + '\'' +
                ", loadingDelay='" + loadingDelay + '\'' +
                ", ourApp1Link='" + ourApp1Link + '\'' +
                ", ourApp1icon='" + ourApp1icon + '\'' +
                ", ourApp2Link='" + ourApp2Link + '\'' +
                ", ourApp2icon='" + ourApp2icon + '\'' +
                ", ourApp3Link='" + ourApp3Link + '\'' +
                ", ourApp3icon='" + ourApp3icon + '\'' +
                ", ourApp4Link='" + ourApp4Link + '\'' +
                ", ourApp4icon='" + ourApp4icon + '\'' +
                ", ourApp5Link='" + ourApp5Link + '\'' +
                ", ourApp5icon='" + ourApp5icon + '\'' +
                ", ourApp6Link='" + ourApp6Link + '\'' +
                ", ourApp6icon='" + ourApp6icon + '\'' +
                ", ourApp7Link='" + ourApp7Link + '\'' +
                ", ourApp7icon='" + ourApp7icon + '\'' +
                ", ourApp8Link='" + ourApp8Link + '\'' +
                ", ourApp8icon='" + ourApp8icon + '\'' +
                ", ourApp9Link='" + ourApp9Link + '\'' +
                ", ourApp9icon='" + ourApp9icon + '\'' +
                ", ourApp1LinkIn='" + ourApp1LinkIn + '\'' +
                ", ourApp1iconIn='" + ourApp1iconIn + '\'' +
                ", ourApp2LinkIn='" + ourApp2LinkIn + '\'' +
                ", ourApp2iconIn='" + ourApp2iconIn + '\'' +
                ", ourApp3LinkIn='" + ourApp3LinkIn + '\'' +
                ", ourApp3iconIn='" + ourApp3iconIn + '\'' +
                ", ourApp4LinkIn='" + ourApp4LinkIn + '\'' +
                ", ourApp4iconIn='" + ourApp4iconIn + '\'' +
                ", ourApp5LinkIn='" + ourApp5LinkIn + '\'' +
                ", ourApp5iconIn='" + ourApp5iconIn + '\'' +
                ", ourApp6LinkIn='" + ourApp6LinkIn + '\'' +
                ", ourApp6iconIn='" + ourApp6iconIn + '\'' +
                ", ourApp7LinkIn='" + ourApp7LinkIn + '\'' +
                ", ourApp7iconIn='" + ourApp7iconIn + '\'' +
                ", ourApp8LinkIn='" + ourApp8LinkIn + '\'' +
                ", ourApp8iconIn='" + ourApp8iconIn + '\'' +
                ", ourApp9LinkIn='" + ourApp9LinkIn + '\'' +
                ", ourApp9iconIn='" + ourApp9iconIn + '\'' +
                ", ourApp1LinkSlide='" + ourApp1LinkSlide + '\'' +
                ", ourApp1iconSlide='" + ourApp1iconSlide + '\'' +
                ", ourApp2LinkSlide='" + ourApp2LinkSlide + '\'' +
                ", ourApp2iconSlide='" + ourApp2iconSlide + '\'' +
                ", ourApp3LinkSlide='" + ourApp3LinkSlide + '\'' +
                ", ourApp3iconSlide='" + ourApp3iconSlide + '\'' +
                ", ourApp4LinkSlide='" + ourApp4LinkSlide + '\'' +
                ", ourApp4iconSlide='" + ourApp4iconSlide + '\'' +
                ", ourApp5LinkSlide='" + ourApp5LinkSlide + '\'' +
                ", ourApp5iconSlide='" + ourApp5iconSlide + '\'' +
                ", ourApp6LinkSlide='" + ourApp6LinkSlide + '\'' +
                ", ourApp6iconSlide='" + ourApp6iconSlide + '\'' +
                ", ourApp7LinkSlide='" + ourApp7LinkSlide + '\'' +
                ", ourApp7iconSlide='" + ourApp7iconSlide + '\'' +
                ", ourApp8LinkSlide='" + ourApp8LinkSlide + '\'' +
                ", ourApp8iconSlide='" + ourApp8iconSlide + '\'' +
                ", ourApp9LinkSlide='" + ourApp9LinkSlide + '\'' +
                ", ourApp9iconSlide='" + ourApp9iconSlide + '\'' +
                ", geag_showOurAppIcons='" + geag_showOurAppIcons + '\'' +
                ", geag_showOurAppInterstitials='" + geag_showOurAppInterstitials + '\'' +
                ", geag_showOurAppSlides='" + geag_showOurAppSlides + '\'' +
                ", geag_enableCelebVehicles='" + geag_enableCelebVehicles + '\'' +
                ", geag_enableLicenseTest='" + geag_enableLicenseTest + '\'' +
                ", geag_enableNews='" + geag_enableNews + '\'' +
                ", geag_enableVehiclePrices='" + geag_enableVehiclePrices + '\'' +
                ", geag_vehicleSearchAP='" + geag_vehicleSearchAP + '\'' +
                ", geag_vehicleSearchTS='" + geag_vehicleSearchTS + '\'' +
                ", incorrectLayout='" + incorrectLayout + '\'' +
                ", new_search_url='" + new_search_url + '\'' +
                ", geag_rto_address_in_search='" + geag_rto_address_in_search + '\'' +
                ", rto_signals='" + rto_signals + '\'' +
                '}';
    }

}
