package com.obbemex.houseads2.library.store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

/**
 * Store Manager deals with the intent and start the appropriate store.
 *
 * To create string resources follow the following
 *
 * {store-package-name}_{app-version}_package {com.example.android_basic} {store-package-name}_{app-version}_company
 * {store-package-name}_pro_package {com.example.android_basic} {store-package-name}_pro_company {store-package-name}_lite_package
 * {com.example.android_basic} {store-package-name}_lite_company
 *
 */
public class StoreManager {

  public static enum VERSION {
    PRO, LITE
  }

  public static enum TYPE {
    PACKAGE, COMPANY
  }

  public static enum STORE {
    PLAY, SAMSUNG, AMAZON
  }

  /** Shared StoreManager instance. */
  private static StoreManager sSTORE;

  /**
   * Decodes and return the resource name against the {@link TYPE} and the {@link STORE}, as {store}_{type}.
   * @param STORE_TYPE as {@link TYPE}
   * @return string resource name.
   */
  private String decodePackage(TYPE STORE_TYPE) {
    // Builds {store}_{type} with no version part, e.g. PLAY and COMPANY give "play_company".
    return APP_STORE.name().toLowerCase() + "_" + STORE_TYPE.name().toLowerCase();
  }

  /**
   * Return the StoreManager Object.
   * @return StoreManager object.
   */
  public static StoreManager get() {
    // Throws NullPointerException with this message until init or reinit has run once.
    return Objects.requireNonNull(sSTORE, "Store is not initialized");
  }

  /**
   * Creates a new StoreManager without touching the shared instance.
   * @param aVersion {@link VERSION}
   * @param aStore {@link STORE}
   * @return the new StoreManager.
   */
  public static StoreManager get(VERSION aVersion, STORE aStore) {
    // Returns a separate instance; the static helpers keep using the shared one set by init or
    // reinit.
    return new StoreManager(aVersion, aStore);
  }

  /**
   * Init Default Store.
   * @param aVersion {@link VERSION}
   * @param aStore for {@link STORE}
   * @return the StoreManager instance.
   */
  public static StoreManager init(VERSION aVersion, STORE aStore) {
    // Only the first call takes effect; later calls return the existing instance and ignore their
    // arguments, so use reinit to switch store or version.
    if (sSTORE == null) {
      reinit(aVersion, aStore);
    }
    return sSTORE;
  }

  /**
   * Check whether the application is the pro version.
   * @return true for {@link VERSION#PRO}.
   */
  public static boolean isPro() {
    // Throws NullPointerException if the shared instance has not been set up.
    return get().APP_VERSION == VERSION.PRO;
  }

  /**
   * Replaces the Default Store.
   * @param aVersion {@link VERSION}
   * @param aStore for {@link STORE}
   */
  public static void reinit(VERSION aVersion, STORE aStore) {
    // Replaces the shared instance unconditionally; callers already holding the old one keep its
    // store and version.
    sSTORE = new StoreManager(aVersion, aStore);
  }

  /**
   * Start Company page of the Default Store.
   * @param aContext context
   * @throws Exception when string resource is not available.
   */
  public static void startCompanyPage(Context aContext) throws Exception {
    get().startCompany(aContext);
  }

  /**
   * Start Company page of Default Store for the given company.
   * @param aContext context
   * @param aAdditionl company name or seller id.
   * @throws Exception when the store is not available.
   */
  public static void startCompanyPage(Context aContext, String aAdditionl) throws Exception {
    get().startCompany(aContext, aAdditionl);
  }

  /**
   * Start Product page of Default Store for pro version.
   * @param aContext context
   * @throws Exception when string resource is not available.
   */
  public static void startProProductPage(Context aContext) throws Exception {
    get().startProProduct(aContext);
  }

  /**
   * Start Product page of Default Store for pro version.
   * @param aContext context
   * @param aAdditionl for additional value such as for play ad_source, ad_etype param
   * @throws Exception when string resource is not available.
   */
  public static void startProProductPage(Context aContext, String aAdditionl) throws Exception {
    get().startProProduct(aContext, aAdditionl);
  }

  /**
   * Start Product page of Default Store.
   * @param aContext context
   * @throws Exception when string resource is not available.
   */
  public static void startProductPage(Context aContext) throws Exception {
    get().startProduct(aContext);
  }

  /**
   * Start Product page of Default Store for the given package.
   * @param aContext context
   * @param aAdditionl package name of the application.
   * @throws Exception when the store is not available.
   */
  public static void startProductPage(Context aContext, String aAdditionl) throws Exception {
    get().startProduct(aContext, aAdditionl);
  }

  /**
   * {@link VERSION} of the Application.
   */
  private VERSION APP_VERSION;

  /**
   * STORE Type for Application.
   */
  private STORE APP_STORE;

  /**
   * Store Intent Object.
   */
  private BaseStore mStore;

  /**
   * Constructor for Manager class.
   * @param aVersion VERSION
   * @param aStore STORE
   */
  public StoreManager(VERSION aVersion, STORE aStore) {
    super();
    APP_VERSION = aVersion;
    APP_STORE = aStore;

    // init store
    mStore = getStore(aStore);

  }

  /**
   * Abstract Base Store Class.
   */
  public abstract class BaseStore {
    /**
     * Implementations receive either a publisher or seller name, or a string that store appends to
     * its URL.
     */
    public abstract void startCompanyPage(Context aContext, String aPackageNameOrAdditionalParam) throws ActivityNotAvailableException;

    /**
     * Start's the product page of the application.
     * @param aContext context.
     * @param aPackageName for the product page opening.
     * @throws ActivityNotAvailableException throws when intent is not available.
     */
    public abstract void startProductPage(Context aContext, String aPackageName) throws ActivityNotAvailableException;
  }

  public STORE getStore() {
    return APP_STORE;
  }

  public boolean isStoreName(STORE s2) {
    return APP_STORE == s2;
  }

  /**
   * Return the Store Object instance for particular STORE TYPE.
   * @param aStore {@link STORE}
   * @return {@link BaseStore}
   */
  public BaseStore getStore(STORE aStore) {

    // A null aStore throws NullPointerException here.
    switch (aStore) {
      case AMAZON:
        return new AmazonStore();

      case PLAY:
        return new PlayStore();

      case SAMSUNG:
        return new SamsungStore();
    }

    // Required because the compiler does not treat the enum switch as exhaustive; reached only by
    // a STORE constant with no case.
    return new PlayStore();
  }

  /**
   * Start's the Company page of the Default store using the string resource.
   * @param aContext context.
   * @throws Exception when string resource or store is not available.
   */
  public void startCompany(Context aContext) throws Exception {
    // Looks up e.g. "samsung_company"; throws Exception if that string resource does not exist.
    String s = getStringResourceByName(aContext, decodePackage(TYPE.COMPANY));
    mStore.startCompanyPage(aContext, s);
  }

  public void startCompany(Context aContext, String aCompany) throws ActivityNotAvailableException {
    mStore.startCompanyPage(aContext, aCompany);
  }

  /**
   * Start's the Product page of the Default store using the string resource for the app version.
   * @param aContext context.
   * @throws Exception when string resource or store is not available.
   */
  public void startProduct(Context aContext) throws Exception {
    // A null version means the app's own version, e.g. PLAY with LITE looks up
    // "play_lite_package".
    String s = getStringResourceByName(aContext, decodePackage(TYPE.PACKAGE, null));
    mStore.startProductPage(aContext, s);
  }

  /**
   * Start's the product page of the application in the default store.
   * @param aContext context.
   * @param aPackageName package name of the application.
   * @throws ActivityNotAvailableException throws when intent is not available.
   */
  public void startProduct(Context aContext, String aPackageName) throws ActivityNotAvailableException {
    mStore.startProductPage(aContext, aPackageName);
  }

  public void startProProduct(Context aContext) throws Exception {
    // Always uses the pro resource, e.g. "amazon_pro_package", whatever the app's own version is.
    String s = getStringResourceByName(aContext, decodePackage(TYPE.PACKAGE, VERSION.PRO));
    mStore.startProductPage(aContext, s);
  }
  /**
   * Start the product page of the pro version with the given additional string appended to the package name.
   * @param aContext context.
   * @param aAdditional for additional string.
   * @throws Exception throws if res value is not found.
   */
  public void startProProduct(Context aContext, String aAdditional) throws Exception {
    String s = getStringResourceByName(aContext, decodePackage(TYPE.PACKAGE, VERSION.PRO));
    // Appended with no separator, so aAdditional must carry its own delimiter; a null value
    // appends the text "null".
    mStore.startProductPage(aContext, s + aAdditional);
  }

  /**
   * Decodes and return the resource name as {store}_{version}_{type}; uses the application version when aVersion is null.
   * @param STORE_TYPE as {@link TYPE}
   * @param aVersion {@link VERSION} or null.
   * @return string resource name.
   */
  private String decodePackage(TYPE STORE_TYPE, VERSION aVersion) {
    String s = APP_STORE.name().toLowerCase();
    String t = STORE_TYPE.name().toLowerCase();
    // Example: AMAZON store, null version on a PRO app, PACKAGE type gives "amazon_pro_package".
    String v = (aVersion != null) ? aVersion.name().toLowerCase() : APP_VERSION.name().toLowerCase();
    return s + "_" + v + "_" + t;
  }

  /**
   * Return the string from resources , throws exception if res not available.
   * @param aContext context.
   * @param aString string Value.
   * @return resource string value.
   * @throws Exception when string is not available.
   */
  private String getStringResourceByName(Context aContext, String aString) throws Exception {
    String packageName = aContext.getPackageName();
    // getIdentifier returns 0 when no resource has this name in the app's own package.
    int resId = aContext.getResources().getIdentifier(aString, "string", packageName);
    if (resId == 0) {
      throw new Exception("Resource not found Exception " + aString);

    }
    else {
      return aContext.getString(resId);
    }
  }

  /**
   * Amazon Store.
   */

  public class AmazonStore extends BaseStore {
    public static final String AMAZON_ANDROID_ROOT = "http://www.amazon.com/gp/mas/dl/android?p=";
    public static final String SHOW_ALL = "&showAll=1";

    public boolean isKindleFire() {
      // Exact, case-sensitive match on the manufacturer; the model must be "Kindle Fire" or start
      // with "KF".
      return (Build.MANUFACTURER.equals("Amazon") && (Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF")));
    }

    @Override
    public void startCompanyPage(Context aContext, String aPackageNameOrAdditionalParam) throws ActivityNotAvailableException {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(AMAZON_ANDROID_ROOT + aPackageNameOrAdditionalParam + SHOW_ALL));
      // Needed because aContext may be a non-Activity context, where starting an activity without
      // a new task fails.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // ActivityNotFoundException reaches the caller as ActivityNotAvailableException.
      try {
        aContext.startActivity(i);
      }
      catch (ActivityNotFoundException e) {
        throw new ActivityNotAvailableException();
      }
    }

    @Override
    public void startProductPage(Context aContext, String aPackageName) throws ActivityNotAvailableException {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(AMAZON_ANDROID_ROOT + aPackageName));
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        aContext.startActivity(i);
      }
      catch (ActivityNotFoundException e) {
        // A missing handler is logged and reported to the caller.
        e.printStackTrace();
        throw new ActivityNotAvailableException();
      }
    }
  }

  /**
   * Play Store.
   */
  public class PlayStore extends BaseStore {
    private static final String SEARCH_LINK = "market://search?q=pub:\"";
    private static final String SEARCH_LINK_END = "\"";
    private static final String PRODUCT_LINK = "market://details?id=";

    @Override
    public void startCompanyPage(Context aContext, String aPackageName) throws ActivityNotAvailableException {
      String r = SEARCH_LINK + aPackageName + SEARCH_LINK_END;
      startIntent(aContext, r);
    }

    /**
     * Start the Intent for the given URL.
     * @param aContext context.
     * @param aUrl Url of the store page.
     * @throws ActivityNotAvailableException throws when intent is not available.
     */
    public void startIntent(Context aContext, String aUrl) throws ActivityNotAvailableException {

      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(aUrl));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        aContext.startActivity(intent);
      }
      catch (ActivityNotFoundException anf) {
        // Turns the unchecked framework exception into a checked one, so callers must handle a
        // missing store app.
        throw new ActivityNotAvailableException();
      }

    }

    @Override
    public void startProductPage(Context aContext, String aPackageName) throws ActivityNotAvailableException {
      String r = PRODUCT_LINK + aPackageName;
      startIntent(aContext, r);
    }
  }

  /**
   * Samsung Store.
   */
  public class SamsungStore extends BaseStore {

    private String getProductUri(String aProduct) {
      return "samsungapps://ProductDetail/" + aProduct;
    }

    private String getSellerDetailsUri(String aSeller) {
      return "samsungapps://SellerDetail/" + aSeller;
    }

    /**
     * Starts application store.
     * @param aContext context.
     * @param aUrl store uri to open.
     */
    public void startAppStore(Context aContext, String aUrl) throws ActivityNotAvailableException {
      // No action is set; the target is chosen from the samsungapps URI alone.
      Intent aIntent = new Intent();
      aIntent.setData(Uri.parse(aUrl));
      // CLEAR_TOP removes activities above an existing store activity in its task; stopped
      // packages are kept as possible targets.
      aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
      try {
        aContext.startActivity(aIntent);
      }
      catch (ActivityNotFoundException aANFE) {
        throw new ActivityNotAvailableException();
      }
    }

    @Override
    public void startCompanyPage(Context aContext, String aPackageNameOrAdditionalParam) throws ActivityNotAvailableException {
      String uri = getSellerDetailsUri(aPackageNameOrAdditionalParam);
      startAppStore(aContext, uri);
    }

    /**
     * Start's the product page.
     * @param aContext context.
     * @param aPackageName package name of the application.
     */
    @Override
    public void startProductPage(Context aContext, String aPackageName) throws ActivityNotAvailableException {
      String uri = getProductUri(aPackageName);
      startAppStore(aContext, uri);
    }
  }
}
