/*
 * Shows the road signs of one category in a two-column grid. onCreate reads the "type" extra, sets
 * the matching title and calls getSignals. getSignals posts the category to the signals endpoint
 * as a "cookie" parameter, together with an "auth" parameter. The reply's "signsList" array goes
 * unparsed to SignsAdapter, which reads each sign's name and image only when its cell is bound. A
 * missing endpoint, an empty type, a failed request, unreadable JSON or an empty list each show a
 * "try later" toast and close the screen.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.holder.CautionViewHolder;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Road signs of one type (extra type: informatory, caution, mandatory, traffic) from getRto_signals(): a name and a picture each
public class CautionarySignals extends AppCompatActivity {
    /**
     * Stays hidden until the list arrives; the loading text is shown in its place.
     */
    private RecyclerView signsRecycler;
    private TextView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cautionary_signals);
        signsRecycler = findViewById(R.id.signs_recycler);
        loading = findViewById(R.id.loading);
        TextView signsTitle = findViewById(R.id.signs_title);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A missing extra becomes "", which no case matches. The title keeps its layout text, and
        // getSignals then closes the screen.
        String type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
        switch (type) {
            case "informatory":
                signsTitle.setText(R.string.informatory_signs);
                break;
            case "caution":
                signsTitle.setText(R.string.cautionary_signs);
                break;
            case "mandatory":
                signsTitle.setText(R.string.mandatory_signs);
                break;
            case "traffic":
                signsTitle.setText(R.string.traffic_signals);
                break;
        }
        getSignals(type);
    }

    private void getSignals(String type) {
        // Checked before any request, so a screen opened with no type never reaches the network.
        if (LoadFirebase.getFirebase().getRto_signals() == null || type.equals("")) {
            Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Base64.DEFAULT ends the encoded text with a newline and wraps long output. That is why
        // newlines are stripped both before and after OpenDoor.insertAT below.
        byte[] data = android.util.Base64.encode(("type:" + type).getBytes(), android.util.Base64.DEFAULT);
        String encdata = null;
        try {
            // UTF-8 is always present on Android, so encdata is filled here in practice.
            encdata = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.add("cookie", OpenDoor.insertAT(encdata.replaceAll("\n", ""), "a", 1).replaceAll("\n", ""));
        params.add("auth", OpenDoor.getInstance().authorizationEncodedKey(this));
        AsyncHttpClient client = new AsyncHttpClient();
        // Allows the signals server up to 70 seconds.
        client.setTimeout(70 * 1000);
        client.post(LoadFirebase.getFirebase().getRto_signals(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Reads the reply with the platform's default charset. A missing "signsList"
                    // key throws and reaches the toast below.
                    JSONArray signsList = new JSONObject(new String(responseBody)).getJSONArray("signsList");
                    if (signsList.length() > 0) {
                        // The grid is set up only once data has arrived, with two signs per row.
                        signsRecycler.setLayoutManager(new GridLayoutManager(CautionarySignals.this, 2));
                        signsRecycler.setAdapter(new SignsAdapter(signsList));
                        loading.setVisibility(View.GONE);
                        signsRecycler.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (JSONException e) {
                    // A parse error is only printed. Control falls through to the same toast and
                    // finish as an empty list.
                    System.out.println("e" + e);
                }
                Toast.makeText(CautionarySignals.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(CautionarySignals.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Keeps the raw JSON array and reads one entry each time a cell is bound, instead of
     * converting the list up front.
     */
    class SignsAdapter extends RecyclerView.Adapter<CautionViewHolder> {
        private JSONArray signsList;

        SignsAdapter(JSONArray signsList) {
            this.signsList = signsList;
        }

        @Override
        public CautionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CautionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.caution_card, parent, false));
        }

        @Override
        public void onBindViewHolder(CautionViewHolder holder, int position) {
            // optString returns "" for a missing key, so a sign without a name shows blank text
            // instead of throwing.
            JSONObject sign = signsList.optJSONObject(position);
            holder.stateName.setText(sign.optString("name"));
            // Glide is tied to the activity, so image loads stop when the screen is destroyed.
            Glide.with(CautionarySignals.this).load(sign.optString("image")).into(holder.stateImage);
        }

        @Override
        public int getItemCount() {
            return signsList.length();
        }
    }
}
