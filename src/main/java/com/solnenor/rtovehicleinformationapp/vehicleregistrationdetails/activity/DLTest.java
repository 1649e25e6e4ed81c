/*
 * Runs a licence practice test. getQuestions posts only the auth parameter to the test endpoint
 * and turns "questionsList" into DLTestBeans in testList. showQuestion then draws the question at
 * index current, with one button per option. Tapping an option stores it as the user's answer and
 * moves current forward. The screen then draws the next question, or opens DLTestResults and
 * closes after the last one. testInstance and the public testList let other classes reach this
 * run's questions and chosen answers.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.DLTestBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Licence practice test: the questions from getTestAPI() one at a time; a tap on an option answers it; then DLTestResults
public class DLTest extends AppCompatActivity {
    /**
     * Static, and overwritten by every onCreate, so it points at the test screen created most
     * recently.
     */
    public static DLTest testInstance;
    public List<DLTestBean> testList = new ArrayList<>();
    /**
     * Index of the question on screen. It only moves forward, one step per answered question.
     */
    private int current = 0;
    private TextView qCount, qText, loading;
    private ImageView qImage;
    private LinearLayout optionsLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dltest);
        testInstance = this;
        qCount = findViewById(R.id.q_count);
        qText = findViewById(R.id.q_text);
        qImage = findViewById(R.id.q_image);
        optionsLay = findViewById(R.id.options_lay);
        loading = findViewById(R.id.loading);
        ImageView goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getQuestions();
    }

    private void getQuestions() {
        // Without a test endpoint the screen closes before any request is made.
        if (LoadFirebase.getFirebase().getTestAPI() == null) {
            Toast.makeText(this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        RequestParams params = new RequestParams();
        params.add("auth", OpenDoor.getInstance().authorizationEncodedKey(this));
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(70 * 1000);
        client.post(LoadFirebase.getFirebase().getTestAPI(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // Each question needs "question", "answer" and "image" strings and an
                    // "options" array. "image" must be present, even as "", for the entry to be
                    // read.
                    JSONArray questions = jsonObject.getJSONArray("questionsList");
                    for (int i = 0; i < questions.length(); i++) {
                        JSONObject question = questions.getJSONObject(i);
                        List<String> options = new ArrayList<>();
                        for (int j = 0; j < question.getJSONArray("options").length(); j++) {
                            options.add(question.getJSONArray("options").getString(j));
                        }
                        testList.add(new DLTestBean(question.getString("question"), question.getString("answer"), question.getString("image"), options));
                    }
                } catch (Exception e) {
                    System.out.println("e" + e);
                }
                if (testList.size() > 0) {
                    showQuestion();
                } else {
                    Toast.makeText(DLTest.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(DLTest.this, getString(R.string.try_after_sometime), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    private void showQuestion() {
        // Safe to index here: it runs only when testList is non-empty, and only while current is
        // less than its size.
        final DLTestBean question = testList.get(current);
        loading.setVisibility(View.GONE);
        // The progress counter. For example, the third of 20 questions shows "3/20".
        qCount.setText((current + 1) + "/" + testList.size());
        qText.setText(question.getqQuestion());
        // The image view is reused across questions, so an empty image link must hide it again
        // after a question that had a picture.
        if (!question.getqImg().equals("")) {
            qImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getqImg()).into(qImage);
        } else {
            qImage.setVisibility(View.GONE);
        }
        // Clears the previous question's buttons before new ones are added.
        optionsLay.removeAllViews();
        for (final String option : question.getqOptions()) {
            Button optionButton = new Button(this);
            optionButton.setText(option);
            optionButton.setAllCaps(false);
            optionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the chosen text as the answer. Nothing here compares it with the
                    // correct answer.
                    question.setuAnswer(option);
                    current++;
                    // After the last answer, current equals the list size and the results screen
                    // opens instead.
                    if (current < testList.size()) {
                        showQuestion();
                    } else {
                        startActivity(new Intent(DLTest.this, DLTestResults.class));
                        finish();
                    }
                }
            });
            optionsLay.addView(optionButton);
        }
    }
}
