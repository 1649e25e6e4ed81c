package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.News;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleBrands;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleModels;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleVariant;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Walks the vehicle catalogue from the launcher: the launch screen leads to the home screen, whose
 * button opens the main screen, and each test then picks a bottom tab, tile or menu item and
 * follows the started Intents into brand, model and variant lists. List contents arrive from the
 * test backend, so each list is awaited at an exact row count and laid out before its rows are
 * read or clicked. Assertions compare every text in a list, joined by newlines, with the expected
 * catalogue data.
 */
public class CatalogueTest extends AppTestSupport {

    // the app from its launcher to the main screen, on the given bottom tab
    private MainEagle mainOn(int tab) {
        // Each call launches the app afresh through the splash screen before reaching the main
        // screen.
        HomeActivity home = launch();
        home.findViewById(R.id.goToMain).performClick();
        MainEagle main = start(MainEagle.class, nextStarted(home));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        // Idles the main looper so the work posted by the tab change runs before the caller looks
        // up that tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // the list once it holds this many rows, laid out so its rows exist
    private static RecyclerView rows(RecyclerView list, int count) {
        // Waits for the exact count, not just any rows, so a list still filling or not yet
        // filtered is not read early; waitUntil fails after its time limit if the count never
        // comes.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // A RecyclerView only binds holders for rows that have been laid out, so without this
        // measure and layout findViewHolderForAdapterPosition returns null; the large exact size
        // leaves room for every row the tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 3000);
        return list;
    }

    // every text shown inside the view
    private static String texts(View view) {
        // A TextView, buttons included, gives its own text and a newline; a group recurses through
        // its children in order, and any other view adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Opens the car tab, presses a brand tile and returns the model list screen that the tile
     * starts.
     */
    private VehicleModels carModels(int tile) {
        MainEagle main = mainOn(R.id.navigation_car);
        main.findViewById(tile).performClick();
        return start(VehicleModels.class, nextStarted(main));
    }

    @Test
    public void carTileShowsItsModelsAndAModelsPriceColoursAndVariants() {
        VehicleModels models = carModels(R.id.msCar);
        // The header names the brand of the pressed tile; each of the three rows gives a name, a
        // price range and a fuel, mileage and power line.
        assertEquals("Maruti Suzuki", ((TextView) models.findViewById(R.id.model_name)).getText().toString());
        RecyclerView modelList = rows(models.findViewById(R.id.models_recycler), 3);
        assertEquals("Swift\nRs. 6.49 - 9.64 Lakh\nPetrol · 24.8 kmpl · 80 bhp\nBaleno\nRs. 6.66 - 9.83 Lakh\nPetrol · 22.9 kmpl · 89 bhp\n"
                + "Brezza\nRs. 8.34 - 14.14 Lakh\nPetrol · 19.8 kmpl · 102 bhp\n", texts(modelList));

        // Pressing the first model's card starts the variant screen, whose class is checked before
        // it is started here.
        modelList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_card_lay).performClick();
        Intent variantIntent = nextStarted(models);
        assertEquals(VehicleVariant.class.getName(), variantIntent.getComponent().getClassName());
        VehicleVariant variant = start(VehicleVariant.class, variantIntent);
        RecyclerView variants = rows(variant.findViewById(R.id.variants_recycler), 2);
        // The variant screen repeats the model's name and price, and shows the colours card
        // because this model has two colours.
        assertEquals("Swift", ((TextView) variant.findViewById(R.id.name_variant)).getText().toString());
        assertEquals("Rs. 6.49 - 9.64 Lakh", ((TextView) variant.findViewById(R.id.price_variant)).getText().toString());
        assertEquals("Solid Fire Red\nPearl Arctic White\n", texts(rows(variant.findViewById(R.id.colors_recycler), 2)));
        assertEquals(View.VISIBLE, variant.findViewById(R.id.colorsCard).getVisibility());
        assertEquals("Swift LXi\nRs. 6.49 Lakh\n1197 cc · Petrol · 24.8 kmpl\nSwift ZXi Plus\nRs. 9.64 Lakh\n1197 cc · Petrol · 24.8 kmpl\n",
                texts(variants));
    }

    @Test
    public void bikeExploreAllListsBikeBrandsAndABrandOpensItsModels() {
        MainEagle main = mainOn(R.id.navigation_bike);
        main.findViewById(R.id.exploreAll).performClick();
        VehicleBrands brands = start(VehicleBrands.class, nextStarted(main));
        assertEquals("Bikes", ((TextView) brands.findViewById(R.id.brand_name)).getText().toString());
        // The bike brand list holds six brands; position 3 counts from zero, so it is Royal
        // Enfield.
        RecyclerView brandList = rows(brands.findViewById(R.id.brands_recycler), 6);
        assertEquals("Honda\nTVS\nHero Moto Corp\nRoyal Enfield\nYamaha\nBajaj\n", texts(brandList));

        brandList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.brand_card_lay).performClick();
        VehicleModels models = start(VehicleModels.class, nextStarted(brands));
        assertEquals("Royal Enfield", ((TextView) models.findViewById(R.id.model_name)).getText().toString());
        assertTrue(texts(rows(models.findViewById(R.id.models_recycler), 1)).startsWith("Classic 350\n"));
    }

    @Test
    public void scootersMenuItemLeadsToAScooterModelsVariants() {
        MainEagle main = mainOn(R.id.navigation_home);
        // Clears the native-ad setting so the scooter path runs as it would before that setting
        // has arrived.
        LoadFirebase.getFirebase().setShowNative(null); // the native-ad setting has not come
        shadowOf(main).clickMenuItem(R.id.scooters);
        VehicleBrands brands = start(VehicleBrands.class, nextStarted(main));
        assertEquals("Scooty", ((TextView) brands.findViewById(R.id.brand_name)).getText().toString());
        // Only the two scooter brands appear, and the first, Honda, has a single model whose
        // single variant is checked.
        RecyclerView brandList = rows(brands.findViewById(R.id.brands_recycler), 2);
        assertEquals("Honda\nTVS\n", texts(brandList));

        brandList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brand_card_lay).performClick();
        VehicleModels models = start(VehicleModels.class, nextStarted(brands));
        RecyclerView modelList = rows(models.findViewById(R.id.models_recycler), 1);
        assertTrue(texts(modelList).startsWith("Activa 6G\n"));
        modelList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_card_lay).performClick();
        VehicleVariant variant = start(VehicleVariant.class, nextStarted(models));
        assertEquals("Activa 6G Standard\nRs. 0.78 Lakh\n109.5 cc · Petrol · 50 kmpl\n", texts(rows(variant.findViewById(R.id.variants_recycler), 1)));
    }

    @Test
    public void searchBoxFiltersModelsByName() {
        VehicleModels models = carModels(R.id.msCar);
        RecyclerView before = rows(models.findViewById(R.id.models_recycler), 3);
        assertEquals(View.VISIBLE, models.findViewById(R.id.search_box).getVisibility());
        EditText search = models.findViewById(R.id.search_model);
        // 'BAL' still matches Baleno, so the filter ignores case; clearing the box brings all
        // three models back.
        search.setText("BAL");
        RecyclerView filtered = rows(models.findViewById(R.id.models_recycler), 1);
        assertTrue(texts(filtered).startsWith("Baleno\n"));
        search.setText("");
        assertEquals(3, rows(models.findViewById(R.id.models_recycler), 3).getAdapter().getItemCount());
    }

    @Test
    public void brandWithoutModelsSaysSoAndCloses() {
        // The Honda car tile has no models, so the model screen shows a toast and finishes itself;
        // the wait is on isFinishing because this happens only after the data arrives.
        VehicleModels models = carModels(R.id.hondaCar);
        waitUntil(models::isFinishing);
        assertEquals("Try another model", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsStripAndNotificationOpenTheNewsItem() {
        MainEagle main = mainOn(R.id.navigation_bike);
        // The news section shows on the bike tab; clicking the second strip item opens that
        // article's title and content.
        assertEquals(View.VISIBLE, main.findViewById(R.id.newsSec).getVisibility());
        RecyclerView strip = rows(main.findViewById(R.id.newsRecycler), 3);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        News news = start(News.class, nextStarted(main));
        assertEquals("High security number plates due for older vehicles", ((TextView) news.findViewById(R.id.news_title)).getText().toString());
        assertTrue(((TextView) news.findViewById(R.id.news_content)).getText().toString().startsWith("Vehicles registered before April 2019"));

        // A home screen started with a newsID extra, as from a notification, carries it on to the
        // main screen, which then opens that article by itself without any click.
        HomeActivity fromNotification = start(HomeActivity.class, new Intent().putExtra("newsID", "13"));
        fromNotification.findViewById(R.id.goToMain).performClick();
        MainEagle mainWithNews = start(MainEagle.class, nextStarted(fromNotification));
        Intent opened = nextStarted(mainWithNews);
        assertEquals(News.class.getName(), opened.getComponent().getClassName());
        assertEquals("Electric two-wheeler sales cross a million this year", opened.getStringExtra("nTitle"));
    }
}
