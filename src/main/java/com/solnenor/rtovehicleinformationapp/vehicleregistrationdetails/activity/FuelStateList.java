/*
 * Shows a two-column grid of state names fetched over HTTP, with a pulsing loading label until
 * they arrive. onCreate starts the pulse and then getStates. getStates sends an asynchronous GET
 * with an auth parameter. On a "Success" message it turns each entry of the response's data array
 * into a FuelStateBean, builds the adapter and grid, and swaps the label for the list. Any other
 * message, a parse error or a failed request shows a toast and closes the activity. A static field
 * exposes the live instance and is cleared in onDestroy.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.FuelStateAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.FuelStateBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FuelStateList extends AppCompatActivity {

    /**
     * Holds the most recently created instance; onDestroy clears it only while it still refers to
     * that instance, so an older instance's teardown never wipes a newer one.
     */
    public static FuelStateList stateListInstance;


    private RecyclerView stateList;
    private FuelStateAdapter stateadapter;
    /**
     * Filled only in the success callback, and each successful response appends to it rather than
     * replacing it.
     */
    private List<FuelStateBean> statesBean = new ArrayList<>();
    TextView loadingCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_state_list);

        stateList = findViewById(R.id.state_list);
        loadingCities = findViewById(R.id.loading_cities);
        // The pulse starts before the request so the label animates while waiting; it stops itself
        // once the label is hidden.
        fadeIn();
        stateListInstance = this;
        getStates();
    }

    private void getStates() {
        String authEncodedKey = OpenDoor.getInstance().authorizationEncodedKey(FuelStateList.this);
        RequestParams getStatesParam = new RequestParams();
        // The encoded key travels as the auth query parameter of the GET.
        getStatesParam.add("auth", authEncodedKey);

        AsyncHttpClient cityClient = new AsyncHttpClient();
        // 70000 milliseconds, i.e. 70 seconds, before the request gives up and lands in onFailure.
        cityClient.setTimeout(70000);
        cityClient.get(LoadFirebase.getFirebase().getFuleState(), getStatesParam, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Decoded with the platform default charset; text that isn't a JSON object
                    // throws and is handled by the catch below, which closes the screen.
                    String result = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    // Only the exact string "Success" counts; any other message, even one
                    // differing only in case, closes the screen.
                    if (message.equals("Success")) {
                        JSONArray jsonarr = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonarr.length(); i++) {
                            // Each array element is read as text, so a data array of two names
                            // yields two beans in the same order.
                            statesBean.add(new FuelStateBean(jsonarr.getString(i)));
                        }
                        stateadapter = new FuelStateAdapter(statesBean, FuelStateList.this);
                        // Two vertical columns; GAP_HANDLING_NONE keeps the layout manager from
                        // moving items around to fill gaps between columns.
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        stateList.setLayoutManager(layoutManager);
                        stateList.setItemAnimator(new DefaultItemAnimator());
                        stateList.setAdapter(stateadapter);
                        // Hiding the label also ends the pulse, because each animation's end check
                        // requires it to be VISIBLE.
                        loadingCities.setVisibility(View.GONE);
                        stateList.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(FuelStateList.this, R.string.try_another_state, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (Exception e) {
                    // Any parsing or view error ends up here and gets the same toast-and-close
                    // handling as a non-success message.
                    System.out.println("e" + e);
                    Toast.makeText(FuelStateList.this, R.string.try_another_state, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(FuelStateList.this, R.string.try_another_state, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Fades the label in over 500 ms and then hands off to fadeOut, which fades it out over 800 ms
     * and calls back here, so one cycle lasts 1.3 seconds. The chain continues only while the
     * label is visible and the activity isn't finishing.
     */
    private void fadeIn() {

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(loadingCities, "alpha",
                0, 1);
        fadeIn.setDuration(500);

        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                if (loadingCities.getVisibility() == View.VISIBLE && !isFinishing()) fadeOut();
            }
        });

        fadeIn.start();
    }

    private void fadeOut() {

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(loadingCities, "alpha",
                1, 0);
        fadeOut.setDuration(800);

        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // This check is what ends the loop; without it the two animations would keep
                // restarting each other after the list appears or the screen closes.
                if (loadingCities.getVisibility() == View.VISIBLE && !isFinishing()) fadeIn();
            }
        });

        fadeOut.start();
    }

    @Override
    protected void onDestroy() {
        if (stateListInstance == this) {
            stateListInstance = null;
        }
        super.onDestroy();
    }
}
