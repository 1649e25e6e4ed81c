/*
 * Builds the home screen: a grid of tiles that open other screens, in-app browser tabs or map
 * searches, plus a fuel price card, a horizontal news strip and an optional native ad slot.
 * onCreateView binds every view and wires all click listeners. It also decides, from values held
 * by OpenDoor.getInstance() and LoadFirebase.getFirebase(), whether to show news, fetch prices and
 * load an ad. The chosen fuel city is kept in the "Fuel" SharedPreferences under "cityName", with
 * "Ahmedabad, Gujarat" as the default; the city picker writes it and getCityPetrol reads it back
 * to pick one row from the server's price list. The picker lists names parsed from the embedded
 * jsonData and narrows them through filterCities, which shares the filteredCities field with the
 * adapter. onDestroyView cancels the delayed news retry and onDestroy releases the held NativeAd.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.CautionarySignals;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLTest;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.FuelCityList;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.MainEagle;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.OpenDoor;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RCUsefullLinks;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.RTOStates;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.VehicleResale;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.myadapter.NewsAdapter;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.NewsBean;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.AgeCalActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.BMIActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.GstActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.LoanCalculator;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.tools.MileageCalculator;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the home dashboard. Its fields keep the views found in onCreateView, plus list
 * and ad state that must outlive single callbacks, so listeners created there can reach them
 * later.
 */
public class HomeFragment extends Fragment {
    /**
     * Each LinearLayout here is a clickable tile or section found by id in onCreateView. newsSecH
     * is the news section container, which stays hidden until setNews parses a list.
     * locationChange opens the city picker dialog.
     */
    LinearLayout searchRc, resaleVal, mandatory, caution, traffic, rcInfo, dlInfo, rtoExam, rtoInfo, rtoQues, loanCalc,
            mileageCalc, gstCalc, ageCalc, carIns, bikeIns, bmiAct, sellCar, dealOf, carAccessories, buyBattery, bikeLoan
            , serviceCenter, historyVeh, drivingSchool, loanOf, locationChange, newsSecH;
    /**
     * A second entry point to the RC search; this card and the searchRc tile start the same screen
     * with the same intent.
     */
    CardView searchRcCard;
    /**
     * petrolPrice and dieselPrice show today's prices for the saved city once getCityPetrol gets a
     * matching reply. showAllcities and cityNameTop both display that city name and are updated
     * together whenever it changes.
     */
    TextView petrolPrice, dieselPrice, showAllcities, viewServices, cityNameTop;
    /**
     * Horizontal strip that setNews fills from the cached news JSON.
     */
    RecyclerView newsRecyclerH;
    /**
     * City list shaped like the price server's reply, with a "status" and a "pricesarray" of
     * objects holding "cityname", but with no prices. It is parsed each time the picker dialog
     * opens. Each name carries its state after a comma, which keeps same-named districts apart,
     * for example "Aurangabad, Bihar" and "Aurangabad, Maharashtra". getCityPetrol matches the
     * saved name against the server rows by exact equality, so these strings must match the
     * server's spelling character for character.
     */
    String jsonData = "{\"status\":\"success\",\"pricesarray\":[{\"cityname\":\"Adilabad, Telangana\"},{\"cityname\":\"Agar Malwa" +
            ", Madhya Pradesh\"},{\"cityname\":\"Agra" +
            ", Uttar Pradesh\"},{\"cityname\":\"Ahmadnagar" +
            ", Maharashtra\"},{\"cityname\":\"Ahmedabad" +
            ", Gujarat\"},{\"cityname\":\"Aizawl" +
            ", Mizoram\"},{\"cityname\":\"Ajmer" +
            ", Rajasthan\"},{\"cityname\":\"Akola" +
            ", Maharashtra\"},{\"cityname\":\"Alappuzha" +
            ", Kerala\"},{\"cityname\":\"Aligarh" +
            ", Uttar Pradesh\"},{\"cityname\":\"Alipurduar" +
            ", West Bengal\"},{\"cityname\":\"Alirajpur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Allahabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Almora" +
            ", Uttarakhand\"},{\"cityname\":\"Alwar" +
            ", Rajasthan\"},{\"cityname\":\"Ambala" +
            ", Haryana\"},{\"cityname\":\"Ambedkarnagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Amethi Csm Nagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Amravati" +
            ", Maharashtra\"},{\"cityname\":\"Amreli" +
            ", Gujarat\"},{\"cityname\":\"Amritsar" +
            ", Punjab\"},{\"cityname\":\"Amroha" +
            ", Uttar Pradesh\"},{\"cityname\":\"Anand" +
            ", Gujarat\"},{\"cityname\":\"Anantapur" +
            ", Andhra Pradesh\"},{\"cityname\":\"Anantnag" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Angul" +
            ", Odisha\"},{\"cityname\":\"Anupur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Araria" +
            ", Bihar\"},{\"cityname\":\"Aravalli" +
            ", Gujarat\"},{\"cityname\":\"Ariyalur" +
            ", Tamil Nadu\"},{\"cityname\":\"Arwal" +
            ", Bihar\"},{\"cityname\":\"Ashoknagar" +
            ", Madhya Pradesh\"},{\"cityname\":\"Auraiya" +
            ", Uttar Pradesh\"},{\"cityname\":\"Aurangabad" +
            ", Bihar\"},{\"cityname\":\"Aurangabad" +
            ", Maharashtra\"},{\"cityname\":\"Azamgarh" +
            ", Uttar Pradesh\"},{\"cityname\":\"Badgam" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Badwani" +
            ", Madhya Pradesh\"},{\"cityname\":\"Bagalkot" +
            ", Karnataka\"},{\"cityname\":\"Bageshwar" +
            ", Uttarakhand\"},{\"cityname\":\"Baghpat" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bahraich" +
            ", Uttar Pradesh\"},{\"cityname\":\"Baksa" +
            ", Assam\"},{\"cityname\":\"Balaghat" +
            ", Madhya Pradesh\"},{\"cityname\":\"Baleshwar" +
            ", Odisha\"},{\"cityname\":\"Ballia" +
            ", Uttar Pradesh\"},{\"cityname\":\"Balrampur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Banas Kantha" +
            ", Gujarat\"},{\"cityname\":\"Banda" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bandipora" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Bangalore" +
            ", Karnataka\"},{\"cityname\":\"Bangalore Rural" +
            ", Karnataka\"},{\"cityname\":\"Banka" +
            ", Bihar\"},{\"cityname\":\"Bankura" +
            ", West Bengal\"},{\"cityname\":\"Banswara" +
            ", Rajasthan\"},{\"cityname\":\"Barabanki" +
            ", Uttar Pradesh\"},{\"cityname\":\"Baramullah" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Baran" +
            ", Rajasthan\"},{\"cityname\":\"Bareilly" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bargarh" +
            ", Odisha\"},{\"cityname\":\"Barmer" +
            ", Rajasthan\"},{\"cityname\":\"Barnala" +
            ", Punjab\"},{\"cityname\":\"Barpeta" +
            ", Assam\"},{\"cityname\":\"Basti" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bathinda" +
            ", Punjab\"},{\"cityname\":\"Begusarai" +
            ", Bihar\"},{\"cityname\":\"Belgaum" +
            ", Karnataka\"},{\"cityname\":\"Bellary" +
            ", Karnataka\"},{\"cityname\":\"Betul" +
            ", Madhya Pradesh\"},{\"cityname\":\"Bhadradri Kothagudem" +
            ", Telangana\"},{\"cityname\":\"Bhadrak" +
            ", Odisha\"},{\"cityname\":\"Bhagalpur" +
            ", Bihar\"},{\"cityname\":\"Bhandara" +
            ", Maharashtra\"},{\"cityname\":\"Bharatpur" +
            ", Rajasthan\"},{\"cityname\":\"Bharuch" +
            ", Gujarat\"},{\"cityname\":\"Bhavnagar" +
            ", Gujarat\"},{\"cityname\":\"Bhilwara" +
            ", Rajasthan\"},{\"cityname\":\"Bhind" +
            ", Madhya Pradesh\"},{\"cityname\":\"Bhiwani" +
            ", Haryana\"},{\"cityname\":\"Bhojpur" +
            ", Bihar\"},{\"cityname\":\"Bhopal" +
            ", Madhya Pradesh\"},{\"cityname\":\"Bid" +
            ", Maharashtra\"},{\"cityname\":\"Bidar" +
            ", Karnataka\"},{\"cityname\":\"Bijapur" +
            ", Karnataka\"},{\"cityname\":\"Bijnor" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bikaner" +
            ", Rajasthan\"},{\"cityname\":\"Bilaspur" +
            ", Himachal Pradesh\"},{\"cityname\":\"Birbhum" +
            ", West Bengal\"},{\"cityname\":\"Bishnupur" +
            ", Manipur\"},{\"cityname\":\"Biswanath" +
            ", Assam\"},{\"cityname\":\"Bokaro" +
            ", Jharkhand\"},{\"cityname\":\"Bolangir" +
            ", Odisha\"},{\"cityname\":\"Bongaigaon" +
            ", Assam\"},{\"cityname\":\"Botad" +
            ", Gujarat\"},{\"cityname\":\"Boudh" +
            ", Odisha\"},{\"cityname\":\"Budaun" +
            ", Uttar Pradesh\"},{\"cityname\":\"Bulandshahr" +
            ", Uttar Pradesh\"},{\"cityname\":\"Buldhana" +
            ", Maharashtra\"},{\"cityname\":\"Bundi" +
            ", Rajasthan\"},{\"cityname\":\"Burhanpur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Buxar" +
            ", Bihar\"},{\"cityname\":\"Cachar" +
            ", Assam\"},{\"cityname\":\"Central Delhi" +
            ", Delhi\"},{\"cityname\":\"Chamba" +
            ", Himachal Pradesh\"},{\"cityname\":\"Chamoli" +
            ", Uttarakhand\"},{\"cityname\":\"Champawat" +
            ", Uttarakhand\"},{\"cityname\":\"Champhai" +
            ", Mizoram\"},{\"cityname\":\"Chamrajnagar" +
            ", Karnataka\"},{\"cityname\":\"Chandauli" +
            ", Uttar Pradesh\"},{\"cityname\":\"Chandel" +
            ", Manipur\"},{\"cityname\":\"Chandigarh" +
            ", Chandigarh\"},{\"cityname\":\"Chandrapur" +
            ", Maharashtra\"},{\"cityname\":\"Changlang" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Charaideo" +
            ", Assam\"},{\"cityname\":\"Charki Dadri" +
            ", Haryana\"},{\"cityname\":\"Chatra" +
            ", Jharkhand\"},{\"cityname\":\"Chennai" +
            ", Tamil Nadu\"},{\"cityname\":\"Chhatarpur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Chhindware" +
            ", Madhya Pradesh\"},{\"cityname\":\"Chhotaudepur" +
            ", Gujarat\"},{\"cityname\":\"Chikkaballapura" +
            ", Karnataka\"},{\"cityname\":\"Chikmagalur" +
            ", Karnataka\"},{\"cityname\":\"Chirang" +
            ", Assam\"},{\"cityname\":\"Chitradurga" +
            ", Karnataka\"},{\"cityname\":\"Chitrakut" +
            ", Uttar Pradesh\"},{\"cityname\":\"Chittaurgarh" +
            ", Rajasthan\"},{\"cityname\":\"Chittoor" +
            ", Andhra Pradesh\"},{\"cityname\":\"Churachandpur" +
            ", Manipur\"},{\"cityname\":\"Churu" +
            ", Rajasthan\"},{\"cityname\":\"Coimbatore" +
            ", Tamil Nadu\"},{\"cityname\":\"Cooch Bihar" +
            ", West Bengal\"},{\"cityname\":\"Cuddalore" +
            ", Tamil Nadu\"},{\"cityname\":\"Cuddapah" +
            ", Andhra Pradesh\"},{\"cityname\":\"Cuttack" +
            ", Odisha\"},{\"cityname\":\"Dahod" +
            ", Gujarat\"},{\"cityname\":\"Dakshin Dinajpur" +
            ", West Bengal\"},{\"cityname\":\"Dakshin Kannad" +
            ", Karnataka\"},{\"cityname\":\"Daman" +
            ", Daman & Diu\"},{\"cityname\":\"Damoh" +
            ", Madhya Pradesh\"},{\"cityname\":\"Darbhanga" +
            ", Bihar\"},{\"cityname\":\"Darjeeling" +
            ", West Bengal\"},{\"cityname\":\"Darrang" +
            ", Assam\"},{\"cityname\":\"Datia" +
            ", Madhya Pradesh\"},{\"cityname\":\"Dausa" +
            ", Rajasthan\"},{\"cityname\":\"Davangere" +
            ", Karnataka\"},{\"cityname\":\"Dehradun" +
            ", Uttarakhand\"},{\"cityname\":\"Delhi Shahdara" +
            ", Delhi\"},{\"cityname\":\"Deogarh" +
            ", Odisha\"},{\"cityname\":\"Deogarh" +
            ", Jharkhand\"},{\"cityname\":\"Deoria" +
            ", Uttar Pradesh\"},{\"cityname\":\"Devbhumi Dwarka" +
            ", Gujarat\"},{\"cityname\":\"Dewas" +
            ", Madhya Pradesh\"},{\"cityname\":\"Dhalai" +
            ", Tripura\"},{\"cityname\":\"Dhanbad" +
            ", Jharkhand\"},{\"cityname\":\"Dhar" +
            ", Madhya Pradesh\"},{\"cityname\":\"Dharmapuri" +
            ", Tamil Nadu\"},{\"cityname\":\"Dharwad" +
            ", Karnataka\"},{\"cityname\":\"Dhaulpur" +
            ", Rajasthan\"},{\"cityname\":\"Dhemaji" +
            ", Assam\"},{\"cityname\":\"Dhenkanal" +
            ", Odisha\"},{\"cityname\":\"Dhuburi" +
            ", Assam\"},{\"cityname\":\"Dhule" +
            ", Maharashtra\"},{\"cityname\":\"Dibang Valley" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Dibrugarh" +
            ", Assam\"},{\"cityname\":\"Dima Hasao" +
            ", Assam\"},{\"cityname\":\"Dimapur" +
            ", Nagaland\"},{\"cityname\":\"Dindigul" +
            ", Tamil Nadu\"},{\"cityname\":\"Dindori" +
            ", Madhya Pradesh\"},{\"cityname\":\"Diu" +
            ", Daman & Diu\"},{\"cityname\":\"Doda" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Dumka" +
            ", Jharkhand\"},{\"cityname\":\"Dungarpur" +
            ", Rajasthan\"},{\"cityname\":\"East Champaran" +
            ", Bihar\"},{\"cityname\":\"East Delhi" +
            ", Delhi\"},{\"cityname\":\"East District" +
            ", Sikkim\"},{\"cityname\":\"East Garo Hills" +
            ", Meghalaya\"},{\"cityname\":\"East Godavari" +
            ", Andhra Pradesh\"},{\"cityname\":\"East Imphal" +
            ", Manipur\"},{\"cityname\":\"East Jaintia Hills" +
            ", Meghalaya\"},{\"cityname\":\"East Khameng" +
            ", Arunachal Pradesh\"},{\"cityname\":\"East Khasi Hills" +
            ", Meghalaya\"},{\"cityname\":\"East Siang" +
            ", Arunachal Pradesh\"},{\"cityname\":\"East Singhbhum" +
            ", Jharkhand\"},{\"cityname\":\"Ernakulam" +
            ", Kerala\"},{\"cityname\":\"Erode" +
            ", Tamil Nadu\"},{\"cityname\":\"Etah" +
            ", Uttar Pradesh\"},{\"cityname\":\"Etawah" +
            ", Uttar Pradesh\"},{\"cityname\":\"Faizabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Faridabad" +
            ", Haryana\"},{\"cityname\":\"Faridkot" +
            ", Punjab\"},{\"cityname\":\"Farrukkhabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Fatehabad" +
            ", Haryana\"},{\"cityname\":\"Fatehgarh Sahib" +
            ", Punjab\"},{\"cityname\":\"Fatehpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Fazilka" +
            ", Punjab\"},{\"cityname\":\"Firozabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Firozpur" +
            ", Punjab\"},{\"cityname\":\"Gadag" +
            ", Karnataka\"},{\"cityname\":\"Gadchiroli" +
            ", Maharashtra\"},{\"cityname\":\"Gajapati" +
            ", Odisha\"},{\"cityname\":\"Ganderbal" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Gandhi Nagar" +
            ", Gujarat\"},{\"cityname\":\"Ganganagar" +
            ", Rajasthan\"},{\"cityname\":\"Ganjam" +
            ", Odisha\"},{\"cityname\":\"Garhwa" +
            ", Jharkhand\"},{\"cityname\":\"Gautam Budh Nagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Gaya" +
            ", Bihar\"},{\"cityname\":\"Ghaziabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Ghazipur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Gir Somnath" +
            ", Gujarat\"},{\"cityname\":\"Giridih" +
            ", Jharkhand\"},{\"cityname\":\"Goalpara" +
            ", Assam\"},{\"cityname\":\"Godda" +
            ", Jharkhand\"},{\"cityname\":\"Golaghat" +
            ", Assam\"},{\"cityname\":\"Gomati" +
            ", Tripura\"},{\"cityname\":\"Gonda" +
            ", Uttar Pradesh\"},{\"cityname\":\"Gondia" +
            ", Maharashtra\"},{\"cityname\":\"Gopalganj" +
            ", Bihar\"},{\"cityname\":\"Gorakhpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Greater Mumbai" +
            ", Maharashtra\"},{\"cityname\":\"Gulbarga" +
            ", Karnataka\"},{\"cityname\":\"Gumla" +
            ", Jharkhand\"},{\"cityname\":\"Guna" +
            ", Madhya Pradesh\"},{\"cityname\":\"Guntur" +
            ", Andhra Pradesh\"},{\"cityname\":\"Gurdaspur" +
            ", Punjab\"},{\"cityname\":\"Gurgaon" +
            ", Haryana\"},{\"cityname\":\"Gwalior" +
            ", Madhya Pradesh\"},{\"cityname\":\"Hailakandi" +
            ", Assam\"},{\"cityname\":\"Hamirpur" +
            ", Himachal Pradesh\"},{\"cityname\":\"Hamirpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Hanumangarh" +
            ", Rajasthan\"},{\"cityname\":\"Hapur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Harda" +
            ", Madhya Pradesh\"},{\"cityname\":\"Hardoi" +
            ", Uttar Pradesh\"},{\"cityname\":\"Haridwar" +
            ", Uttarakhand\"},{\"cityname\":\"Hassan" +
            ", Karnataka\"},{\"cityname\":\"Hathras" +
            ", Uttar Pradesh\"},{\"cityname\":\"Haveri" +
            ", Karnataka\"},{\"cityname\":\"Hazaribagh" +
            ", Jharkhand\"},{\"cityname\":\"Hingoli" +
            ", Maharashtra\"},{\"cityname\":\"Hisar" +
            ", Haryana\"},{\"cityname\":\"Hojai" +
            ", Assam\"},{\"cityname\":\"Hooghly" +
            ", West Bengal\"},{\"cityname\":\"Hoshangabad" +
            ", Madhya Pradesh\"},{\"cityname\":\"Hoshiarpur" +
            ", Punjab\"},{\"cityname\":\"Howrah" +
            ", West Bengal\"},{\"cityname\":\"Hyderabad" +
            ", Telangana\"},{\"cityname\":\"Idukki" +
            ", Kerala\"},{\"cityname\":\"Indore" +
            ", Madhya Pradesh\"},{\"cityname\":\"Jabalpur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Jagatsinghpur" +
            ", Odisha\"},{\"cityname\":\"Jagitial" +
            ", Telangana\"},{\"cityname\":\"Jahanabad" +
            ", Bihar\"},{\"cityname\":\"Jahbua" +
            ", Madhya Pradesh\"},{\"cityname\":\"Jaipur" +
            ", Rajasthan\"},{\"cityname\":\"Jaisalmer" +
            ", Rajasthan\"},{\"cityname\":\"Jajpur" +
            ", Odisha\"},{\"cityname\":\"Jalandhar" +
            ", Punjab\"},{\"cityname\":\"Jalaun" +
            ", Uttar Pradesh\"},{\"cityname\":\"Jalgaon" +
            ", Maharashtra\"},{\"cityname\":\"Jalna" +
            ", Maharashtra\"},{\"cityname\":\"Jalor" +
            ", Rajasthan\"},{\"cityname\":\"Jalpaiguri" +
            ", West Bengal\"},{\"cityname\":\"Jammu" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Jamnagar" +
            ", Gujarat\"},{\"cityname\":\"Jamtara" +
            ", Jharkhand\"},{\"cityname\":\"Jamui" +
            ", Bihar\"},{\"cityname\":\"Jangaon" +
            ", Telangana\"},{\"cityname\":\"Jaunpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Jayashankar Bhupalpa" +
            ", Telangana\"},{\"cityname\":\"Jhajjar" +
            ", Haryana\"},{\"cityname\":\"Jhalawar" +
            ", Rajasthan\"},{\"cityname\":\"Jhansi" +
            ", Uttar Pradesh\"},{\"cityname\":\"Jhargram" +
            ", West Bengal\"},{\"cityname\":\"Jharsuguda" +
            ", Odisha\"},{\"cityname\":\"Jhunjhunun" +
            ", Rajasthan\"},{\"cityname\":\"Jind" +
            ", Haryana\"},{\"cityname\":\"Jiribam" +
            ", Manipur\"},{\"cityname\":\"Jodhpur" +
            ", Rajasthan\"},{\"cityname\":\"Jogulamba Gadwal" +
            ", Telangana\"},{\"cityname\":\"Jorhat" +
            ", Assam\"},{\"cityname\":\"Junagadh" +
            ", Gujarat\"},{\"cityname\":\"Kaimur" +
            ", Bihar\"},{\"cityname\":\"Kaithal" +
            ", Haryana\"},{\"cityname\":\"Kakching" +
            ", Manipur\"},{\"cityname\":\"Kalahandi" +
            ", Odisha\"},{\"cityname\":\"Kalimpong" +
            ", West Bengal\"},{\"cityname\":\"Kamareddy" +
            ", Telangana\"},{\"cityname\":\"Kamrup" +
            ", Assam\"},{\"cityname\":\"Kamrup Metro" +
            ", Assam\"},{\"cityname\":\"Kanchipuram" +
            ", Tamil Nadu\"},{\"cityname\":\"Kandhamal" +
            ", Odisha\"},{\"cityname\":\"Kangpokpi" +
            ", Manipur\"},{\"cityname\":\"Kangra" +
            ", Himachal Pradesh\"},{\"cityname\":\"Kanniyakumari" +
            ", Tamil Nadu\"},{\"cityname\":\"Kannuaj" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kannur" +
            ", Kerala\"},{\"cityname\":\"Kanpur Rural" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kanpur Urban" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kapurthala" +
            ", Punjab\"},{\"cityname\":\"Karauli" +
            ", Rajasthan\"},{\"cityname\":\"Karbi Anglong" +
            ", Assam\"},{\"cityname\":\"Karim Nagar" +
            ", Telangana\"},{\"cityname\":\"Karimganj" +
            ", Assam\"},{\"cityname\":\"Karnal" +
            ", Haryana\"},{\"cityname\":\"Karur" +
            ", Tamil Nadu\"},{\"cityname\":\"Kasaragod" +
            ", Kerala\"},{\"cityname\":\"Kashi Ram Nagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kathua" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Katihar" +
            ", Bihar\"},{\"cityname\":\"Katni" +
            ", Madhya Pradesh\"},{\"cityname\":\"Kaushambi" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kendrapara" +
            ", Odisha\"},{\"cityname\":\"Keonjhar" +
            ", Odisha\"},{\"cityname\":\"Khagaria" +
            ", Bihar\"},{\"cityname\":\"Khammam" +
            ", Telangana\"},{\"cityname\":\"Khandwa" +
            ", Madhya Pradesh\"},{\"cityname\":\"Khargone" +
            ", Madhya Pradesh\"},{\"cityname\":\"Kheda" +
            ", Gujarat\"},{\"cityname\":\"Khordha" +
            ", Odisha\"},{\"cityname\":\"Khowai" +
            ", Tripura\"},{\"cityname\":\"Khunti" +
            ", Jharkhand\"},{\"cityname\":\"Kinnaur" +
            ", Himachal Pradesh\"},{\"cityname\":\"Kiphere" +
            ", Nagaland\"},{\"cityname\":\"Kishanganj" +
            ", Bihar\"},{\"cityname\":\"Kishtwar" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Kodagu" +
            ", Karnataka\"},{\"cityname\":\"Koderma" +
            ", Jharkhand\"},{\"cityname\":\"Kohima" +
            ", Nagaland\"},{\"cityname\":\"Kokrajhar" +
            ", Assam\"},{\"cityname\":\"Kolar" +
            ", Karnataka\"},{\"cityname\":\"Kolasib" +
            ", Mizoram\"},{\"cityname\":\"Kolhapur" +
            ", Maharashtra\"},{\"cityname\":\"Kolkata" +
            ", West Bengal\"},{\"cityname\":\"Kollam" +
            ", Kerala\"},{\"cityname\":\"Komram Bheem Asifaba" +
            ", Telangana\"},{\"cityname\":\"Koppal" +
            ", Karnataka\"},{\"cityname\":\"Koraput" +
            ", Odisha\"},{\"cityname\":\"Kota" +
            ", Rajasthan\"},{\"cityname\":\"Kottayam" +
            ", Kerala\"},{\"cityname\":\"Kozhikode" +
            ", Kerala\"},{\"cityname\":\"Krishna" +
            ", Andhra Pradesh\"},{\"cityname\":\"Krishnagiri" +
            ", Tamil Nadu\"},{\"cityname\":\"Kulgam" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Kullu" +
            ", Himachal Pradesh\"},{\"cityname\":\"Kupwara" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Kurnool" +
            ", Andhra Pradesh\"},{\"cityname\":\"Kurukshetra" +
            ", Haryana\"},{\"cityname\":\"Kushinagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Kutch" +
            ", Gujarat\"},{\"cityname\":\"Lahul Spiti" +
            ", Himachal Pradesh\"},{\"cityname\":\"Lakhimpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Lakhimpur" +
            ", Assam\"},{\"cityname\":\"Lalitpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Latehar" +
            ", Jharkhand\"},{\"cityname\":\"Latur" +
            ", Maharashtra\"},{\"cityname\":\"Lawngtlai" +
            ", Mizoram\"},{\"cityname\":\"Lohardaga" +
            ", Jharkhand\"},{\"cityname\":\"Lohit" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Longding" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Longleng" +
            ", Nagaland\"},{\"cityname\":\"Lower Dibang Valley" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Lower Subansiri" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Luckeesarai" +
            ", Bihar\"},{\"cityname\":\"Lucknow" +
            ", Uttar Pradesh\"},{\"cityname\":\"Ludhiana" +
            ", Punjab\"},{\"cityname\":\"Lunglei" +
            ", Mizoram\"},{\"cityname\":\"Madhepura" +
            ", Bihar\"},{\"cityname\":\"Madhubani" +
            ", Bihar\"},{\"cityname\":\"Madurai" +
            ", Tamil Nadu\"},{\"cityname\":\"Mahabubabad" +
            ", Telangana\"},{\"cityname\":\"Maharajganj" +
            ", Uttar Pradesh\"},{\"cityname\":\"Mahendragarh" +
            ", Haryana\"},{\"cityname\":\"Mahisagar" +
            ", Gujarat\"},{\"cityname\":\"Mahoba" +
            ", Uttar Pradesh\"},{\"cityname\":\"Mainpuri" +
            ", Uttar Pradesh\"},{\"cityname\":\"Majuli" +
            ", Assam\"},{\"cityname\":\"Malappuram" +
            ", Kerala\"},{\"cityname\":\"Malda" +
            ", West Bengal\"},{\"cityname\":\"Malkangiri" +
            ", Odisha\"},{\"cityname\":\"Mamit" +
            ", Mizoram\"},{\"cityname\":\"Mancherial" +
            ", Telangana\"},{\"cityname\":\"Mandi" +
            ", Himachal Pradesh\"},{\"cityname\":\"Mandla" +
            ", Madhya Pradesh\"},{\"cityname\":\"Mandsaur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Mandya" +
            ", Karnataka\"},{\"cityname\":\"Mansa" +
            ", Punjab\"},{\"cityname\":\"Mathura" +
            ", Uttar Pradesh\"},{\"cityname\":\"Maunathbhanjan" +
            ", Uttar Pradesh\"},{\"cityname\":\"Mayurbhanj" +
            ", Odisha\"},{\"cityname\":\"Medak" +
            ", Telangana\"},{\"cityname\":\"Medchal Malkajgiri" +
            ", Telangana\"},{\"cityname\":\"Meerut" +
            ", Uttar Pradesh\"},{\"cityname\":\"Mehabubnagar" +
            ", Telangana\"},{\"cityname\":\"Mehsana" +
            ", Gujarat\"},{\"cityname\":\"Mewat" +
            ", Haryana\"},{\"cityname\":\"Mirzapur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Moga" +
            ", Punjab\"},{\"cityname\":\"Mokokchung" +
            ", Nagaland\"},{\"cityname\":\"Mon" +
            ", Nagaland\"},{\"cityname\":\"Moradabad" +
            ", Uttar Pradesh\"},{\"cityname\":\"Morbi" +
            ", Gujarat\"},{\"cityname\":\"Morena" +
            ", Madhya Pradesh\"},{\"cityname\":\"Morigaon" +
            ", Assam\"},{\"cityname\":\"Muktsar" +
            ", Punjab\"},{\"cityname\":\"Mulugu" +
            ", Telangana\"},{\"cityname\":\"Mumbai City" +
            ", Maharashtra\"},{\"cityname\":\"Munger" +
            ", Bihar\"},{\"cityname\":\"Murshidabad" +
            ", West Bengal\"},{\"cityname\":\"Muzaffarnagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Muzaffarpur" +
            ", Bihar\"},{\"cityname\":\"Mysore" +
            ", Karnataka\"},{\"cityname\":\"Nabarangapur" +
            ", Odisha\"},{\"cityname\":\"Nadia" +
            ", West Bengal\"},{\"cityname\":\"Nagaon" +
            ", Assam\"},{\"cityname\":\"Nagapattinam" +
            ", Tamil Nadu\"},{\"cityname\":\"Nagarkurnool" +
            ", Telangana\"},{\"cityname\":\"Nagaur" +
            ", Rajasthan\"},{\"cityname\":\"Nagpur" +
            ", Maharashtra\"},{\"cityname\":\"Nainital" +
            ", Uttarakhand\"},{\"cityname\":\"Nalanda" +
            ", Bihar\"},{\"cityname\":\"Nalbari" +
            ", Assam\"},{\"cityname\":\"Nalgonda" +
            ", Telangana\"},{\"cityname\":\"Namakkal" +
            ", Tamil Nadu\"},{\"cityname\":\"Namsai" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Nanded" +
            ", Maharashtra\"},{\"cityname\":\"Nandurbar" +
            ", Maharashtra\"},{\"cityname\":\"Narayanpet" +
            ", Telangana\"},{\"cityname\":\"Narmada" +
            ", Gujarat\"},{\"cityname\":\"Narsimhapur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Nashik" +
            ", Maharashtra\"},{\"cityname\":\"Navsari" +
            ", Gujarat\"},{\"cityname\":\"Nawada" +
            ", Bihar\"},{\"cityname\":\"Nayagarh" +
            ", Odisha\"},{\"cityname\":\"Neemach" +
            ", Madhya Pradesh\"},{\"cityname\":\"Nellore" +
            ", Andhra Pradesh\"},{\"cityname\":\"New Delhi" +
            ", Delhi\"},{\"cityname\":\"Nicobar" +
            ", Andaman & Nicobar\"},{\"cityname\":\"Nirmal" +
            ", Telangana\"},{\"cityname\":\"Nizamabad" +
            ", Telangana\"},{\"cityname\":\"Noney" +
            ", Manipur\"},{\"cityname\":\"North 24 Parganas" +
            ", West Bengal\"},{\"cityname\":\"North And Middle Andaman" +
            ", Andaman & Nicobar\"},{\"cityname\":\"North Delhi" +
            ", Delhi\"},{\"cityname\":\"North District" +
            ", Sikkim\"},{\"cityname\":\"North East Delhi" +
            ", Delhi\"},{\"cityname\":\"North Garo Hills" +
            ", Meghalaya\"},{\"cityname\":\"North Goa" +
            ", Goa\"},{\"cityname\":\"North Tripura" +
            ", Tripura\"},{\"cityname\":\"North West Delhi" +
            ", Delhi\"},{\"cityname\":\"Nuaparha" +
            ", Odisha\"},{\"cityname\":\"Osmanabad" +
            ", Maharashtra\"},{\"cityname\":\"Pakur" +
            ", Jharkhand\"},{\"cityname\":\"Palakkad" +
            ", Kerala\"},{\"cityname\":\"Palamau" +
            ", Jharkhand\"},{\"cityname\":\"Palghar" +
            ", Maharashtra\"},{\"cityname\":\"Pali" +
            ", Rajasthan\"},{\"cityname\":\"Palwal" +
            ", Haryana\"},{\"cityname\":\"Panch Mahal" +
            ", Gujarat\"},{\"cityname\":\"Panchkula" +
            ", Haryana\"},{\"cityname\":\"Panipat" +
            ", Haryana\"},{\"cityname\":\"Panna" +
            ", Madhya Pradesh\"},{\"cityname\":\"Papumpare" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Parbhani" +
            ", Maharashtra\"},{\"cityname\":\"Paschim Bardhaman" +
            ", West Bengal\"},{\"cityname\":\"Paschim Medinipur" +
            ", West Bengal\"},{\"cityname\":\"Patan" +
            ", Gujarat\"},{\"cityname\":\"Pathananthitta" +
            ", Kerala\"},{\"cityname\":\"Pathankot" +
            ", Punjab\"},{\"cityname\":\"Patiala" +
            ", Punjab\"},{\"cityname\":\"Patna" +
            ", Bihar\"},{\"cityname\":\"Pauri" +
            ", Uttarakhand\"},{\"cityname\":\"Peddapalli" +
            ", Telangana\"},{\"cityname\":\"Perambalur" +
            ", Tamil Nadu\"},{\"cityname\":\"Peren" +
            ", Nagaland\"},{\"cityname\":\"Phek" +
            ", Nagaland\"},{\"cityname\":\"Pilibhit" +
            ", Uttar Pradesh\"},{\"cityname\":\"Pithoragarh" +
            ", Uttarakhand\"},{\"cityname\":\"Poonch" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Porbander" +
            ", Gujarat\"},{\"cityname\":\"Prakasam" +
            ", Andhra Pradesh\"},{\"cityname\":\"Pratapgarh" +
            ", Rajasthan\"},{\"cityname\":\"Pratapgarh" +
            ", Uttar Pradesh\"},{\"cityname\":\"Pudukkottai" +
            ", Tamil Nadu\"},{\"cityname\":\"Pulwama" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Pune" +
            ", Maharashtra\"},{\"cityname\":\"Purba Bardhaman" +
            ", West Bengal\"},{\"cityname\":\"Purba Medinipur" +
            ", West Bengal\"},{\"cityname\":\"Puri" +
            ", Odisha\"},{\"cityname\":\"Purnia" +
            ", Bihar\"},{\"cityname\":\"Purulia" +
            ", West Bengal\"},{\"cityname\":\"Rae Bareli" +
            ", Uttar Pradesh\"},{\"cityname\":\"Raichur" +
            ", Karnataka\"},{\"cityname\":\"Raigarh" +
            ", Maharashtra\"},{\"cityname\":\"Raisen" +
            ", Madhya Pradesh\"},{\"cityname\":\"Rajanna Sircilla" +
            ", Telangana\"},{\"cityname\":\"Rajgarh" +
            ", Madhya Pradesh\"},{\"cityname\":\"Rajkot" +
            ", Gujarat\"},{\"cityname\":\"Rajouri" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Rajsamand" +
            ", Rajasthan\"},{\"cityname\":\"Ramanagara" +
            ", Karnataka\"},{\"cityname\":\"Ramanathapuram" +
            ", Tamil Nadu\"},{\"cityname\":\"Ramban" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Ramgarh" +
            ", Jharkhand\"},{\"cityname\":\"Rampur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Ranchi" +
            ", Jharkhand\"},{\"cityname\":\"Rangareddi" +
            ", Telangana\"},{\"cityname\":\"Ratlam" +
            ", Madhya Pradesh\"},{\"cityname\":\"Ratnagiri" +
            ", Maharashtra\"},{\"cityname\":\"Rayagada" +
            ", Odisha\"},{\"cityname\":\"Reasi" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Rewa" +
            ", Madhya Pradesh\"},{\"cityname\":\"Rewari" +
            ", Haryana\"},{\"cityname\":\"Ri Bhoi" +
            ", Meghalaya\"},{\"cityname\":\"Rohtak" +
            ", Haryana\"},{\"cityname\":\"Rohtas" +
            ", Bihar\"},{\"cityname\":\"Rudraprayag" +
            ", Uttarakhand\"},{\"cityname\":\"Rupnagar" +
            ", Punjab\"},{\"cityname\":\"Sabar Kantha" +
            ", Gujarat\"},{\"cityname\":\"Sagar" +
            ", Madhya Pradesh\"},{\"cityname\":\"Saharanpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Saharsa" +
            ", Bihar\"},{\"cityname\":\"Sahibganj" +
            ", Jharkhand\"},{\"cityname\":\"Saiha" +
            ", Mizoram\"},{\"cityname\":\"Salem" +
            ", Tamil Nadu\"},{\"cityname\":\"Samastipur" +
            ", Bihar\"},{\"cityname\":\"Samba" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Sambalpur" +
            ", Odisha\"},{\"cityname\":\"Sambhal" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sangareddy" +
            ", Telangana\"},{\"cityname\":\"Sangli" +
            ", Maharashtra\"},{\"cityname\":\"Sangrur" +
            ", Punjab\"},{\"cityname\":\"Sant Kabir Nagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sant Ravi Nagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Saraikela Kharasawan" +
            ", Jharkhand\"},{\"cityname\":\"Saran" +
            ", Bihar\"},{\"cityname\":\"Sas Nagar" +
            ", Punjab\"},{\"cityname\":\"Satara" +
            ", Maharashtra\"},{\"cityname\":\"Satna" +
            ", Madhya Pradesh\"},{\"cityname\":\"Sawaimadhopur" +
            ", Rajasthan\"},{\"cityname\":\"Sehore" +
            ", Madhya Pradesh\"},{\"cityname\":\"Senapati" +
            ", Manipur\"},{\"cityname\":\"Seoni" +
            ", Madhya Pradesh\"},{\"cityname\":\"Sepahijhala" +
            ", Tripura\"},{\"cityname\":\"Serchhip" +
            ", Mizoram\"},{\"cityname\":\"Sewan" +
            ", Bihar\"},{\"cityname\":\"Shahdol" +
            ", Madhya Pradesh\"},{\"cityname\":\"Shahjahanpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Shajapur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Shamli" +
            ", Uttar Pradesh\"},{\"cityname\":\"Shd Bhagat Singh Ngr" +
            ", Punjab\"},{\"cityname\":\"Sheikhpura" +
            ", Bihar\"},{\"cityname\":\"Sheohar" +
            ", Bihar\"},{\"cityname\":\"Sheopur" +
            ", Madhya Pradesh\"},{\"cityname\":\"Shimla" +
            ", Himachal Pradesh\"},{\"cityname\":\"Shimoga" +
            ", Karnataka\"},{\"cityname\":\"Shivpuri" +
            ", Madhya Pradesh\"},{\"cityname\":\"Shopian" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Shravasti" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sibsagar" +
            ", Assam\"},{\"cityname\":\"Siddipet" +
            ", Telangana\"},{\"cityname\":\"Sidharthnagar" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sidhi" +
            ", Madhya Pradesh\"},{\"cityname\":\"Sikar" +
            ", Rajasthan\"},{\"cityname\":\"Simdega" +
            ", Jharkhand\"},{\"cityname\":\"Sindhudurg" +
            ", Maharashtra\"},{\"cityname\":\"Singrauli" +
            ", Madhya Pradesh\"},{\"cityname\":\"Sirmaur" +
            ", Himachal Pradesh\"},{\"cityname\":\"Sirohi" +
            ", Rajasthan\"},{\"cityname\":\"Sirsa" +
            ", Haryana\"},{\"cityname\":\"Sitamarhi" +
            ", Bihar\"},{\"cityname\":\"Sitapur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sivaganga" +
            ", Tamil Nadu\"},{\"cityname\":\"Solan" +
            ", Himachal Pradesh\"},{\"cityname\":\"Solapur" +
            ", Maharashtra\"},{\"cityname\":\"Sonapur" +
            ", Odisha\"},{\"cityname\":\"Sonbhadra" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sonipat" +
            ", Haryana\"},{\"cityname\":\"Sonitpur" +
            ", Assam\"},{\"cityname\":\"South 24 Parganas" +
            ", West Bengal\"},{\"cityname\":\"South Andaman" +
            ", Andaman & Nicobar\"},{\"cityname\":\"South Delhi" +
            ", Delhi\"},{\"cityname\":\"South District" +
            ", Sikkim\"},{\"cityname\":\"South East Delhi" +
            ", Delhi\"},{\"cityname\":\"South Garo Hills" +
            ", Meghalaya\"},{\"cityname\":\"South Goa" +
            ", Goa\"},{\"cityname\":\"South Tripura" +
            ", Tripura\"},{\"cityname\":\"South West Delhi" +
            ", Delhi\"},{\"cityname\":\"Southwest Khasi Hils" +
            ", Meghalaya\"},{\"cityname\":\"Srikakulam" +
            ", Andhra Pradesh\"},{\"cityname\":\"Srinagar" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Sultanpur" +
            ", Uttar Pradesh\"},{\"cityname\":\"Sundargarh" +
            ", Odisha\"},{\"cityname\":\"Supaul" +
            ", Bihar\"},{\"cityname\":\"Surat" +
            ", Gujarat\"},{\"cityname\":\"Surendranagar" +
            ", Gujarat\"},{\"cityname\":\"Suryapet" +
            ", Telangana\"},{\"cityname\":\"Tamenglong" +
            ", Manipur\"},{\"cityname\":\"Tapi" +
            ", Gujarat\"},{\"cityname\":\"Tarn Taran" +
            ", Punjab\"},{\"cityname\":\"Tawang" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Tehri Garhwal" +
            ", Uttarakhand\"},{\"cityname\":\"Tengnoupal" +
            ", Manipur\"},{\"cityname\":\"Teni" +
            ", Tamil Nadu\"},{\"cityname\":\"Thane" +
            ", Maharashtra\"},{\"cityname\":\"Thanjavur" +
            ", Tamil Nadu\"},{\"cityname\":\"The Dangs" +
            ", Gujarat\"},{\"cityname\":\"Thiruvananthapuram" +
            ", Kerala\"},{\"cityname\":\"Thiruvarur" +
            ", Tamil Nadu\"},{\"cityname\":\"Thoubal" +
            ", Manipur\"},{\"cityname\":\"Thrissur" +
            ", Kerala\"},{\"cityname\":\"Tikamgarh" +
            ", Madhya Pradesh\"},{\"cityname\":\"Tinsukia" +
            ", Assam\"},{\"cityname\":\"Tirap" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Tiruchchirappalli" +
            ", Tamil Nadu\"},{\"cityname\":\"Tirunelveli" +
            ", Tamil Nadu\"},{\"cityname\":\"Tirupur" +
            ", Tamil Nadu\"},{\"cityname\":\"Tiruvallur" +
            ", Tamil Nadu\"},{\"cityname\":\"Tiruvannamalai" +
            ", Tamil Nadu\"},{\"cityname\":\"Tonk" +
            ", Rajasthan\"},{\"cityname\":\"Tuensang" +
            ", Nagaland\"},{\"cityname\":\"Tumkur" +
            ", Karnataka\"},{\"cityname\":\"Tuticorin" +
            ", Tamil Nadu\"},{\"cityname\":\"Udaipur" +
            ", Rajasthan\"},{\"cityname\":\"Udalguri" +
            ", Assam\"},{\"cityname\":\"Udham Singh Nagar" +
            ", Uttarakhand\"},{\"cityname\":\"Udhampur" +
            ", Jammu & Kashmir\"},{\"cityname\":\"Udupi" +
            ", Karnataka\"},{\"cityname\":\"Ujjain" +
            ", Madhya Pradesh\"},{\"cityname\":\"Ukhrul" +
            ", Manipur\"},{\"cityname\":\"Umaria" +
            ", Madhya Pradesh\"},{\"cityname\":\"Una" +
            ", Himachal Pradesh\"},{\"cityname\":\"Unakoti" +
            ", Tripura\"},{\"cityname\":\"Unnao" +
            ", Uttar Pradesh\"},{\"cityname\":\"Upper Siang" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Upper Sibansiri" +
            ", Arunachal Pradesh\"},{\"cityname\":\"Uttar Dinajpur" +
            ", West Bengal\"},{\"cityname\":\"Uttar Kannad" +
            ", Karnataka\"},{\"cityname\":\"Uttarkashi" +
            ", Uttarakhand\"},{\"cityname\":\"Vadodara" +
            ", Gujarat\"},{\"cityname\":\"Vaishali" +
            ", Bihar\"},{\"cityname\":\"Valsad" +
            ", Gujarat\"},{\"cityname\":\"Varanasi" +
            ", Uttar Pradesh\"},{\"cityname\":\"Vellore" +
            ", Tamil Nadu\"},{\"cityname\":\"Vidisha" +
            ", Madhya Pradesh\"},{\"cityname\":\"Vikarabad" +
            ", Telangana\"},{\"cityname\":\"Viluppuram" +
            ", Tamil Nadu\"},{\"cityname\":\"Virudunagar" +
            ", Tamil Nadu\"},{\"cityname\":\"Vishakhapatnam" +
            ", Andhra Pradesh\"},{\"cityname\":\"Vizianagaram" +
            ", Andhra Pradesh\"},{\"cityname\":\"Wanaparthy" +
            ", Telangana\"},{\"cityname\":\"Warangal" +
            ", Telangana\"},{\"cityname\":\"Warangal Rural" +
            ", Telangana\"},{\"cityname\":\"Wardha" +
            ", Maharashtra\"},{\"cityname\":\"Washim" +
            ", Maharashtra\"},{\"cityname\":\"Wayanad" +
            ", Kerala\"},{\"cityname\":\"West Champaran" +
            ", Bihar\"},{\"cityname\":\"West Delhi" +
            ", Delhi\"},{\"cityname\":\"West District" +
            ", Sikkim\"},{\"cityname\":\"West Garo Hills" +
            ", Meghalaya\"},{\"cityname\":\"West Godavari" +
            ", Andhra Pradesh\"},{\"cityname\":\"West Imphal" +
            ", Manipur\"},{\"cityname\":\"West Kameng" +
            ", Arunachal Pradesh\"},{\"cityname\":\"West Karbi Anglong" +
            ", Assam\"},{\"cityname\":\"West Khasi Hills" +
            ", Meghalaya\"},{\"cityname\":\"West Siang" +
            ", Arunachal Pradesh\"},{\"cityname\":\"West Singhbhum" +
            ", Jharkhand\"},{\"cityname\":\"West Tripura" +
            ", Tripura\"},{\"cityname\":\"Wokha" +
            ", Nagaland\"},{\"cityname\":\"Yadadri Bhuvanagiri" +
            ", Telangana\"},{\"cityname\":\"Yadgir" +
            ", Karnataka\"},{\"cityname\":\"Yamunanagar" +
            ", Haryana\"},{\"cityname\":\"Yavatmal" +
            ", Maharashtra\"},{\"cityname\":\"Zunheboto" +
            ", Nagaland\"}]}";
    String selectedCity = "Ahmedabad, Gujarat";
    /**
     * Every city name from jsonData. It is cleared and refilled each time the dialog opens, and
     * filterCities searches it.
     */
    List<String> cityNames = new ArrayList<>();
    /**
     * Cities currently shown in the picker. Both picker adapters read this field at bind time and
     * at tap time, so replacing it in filterCities takes effect as soon as a new adapter is set. A
     * tapped row resolves its position against whatever list the field holds at that moment.
     */
    List<String> filteredCities = new ArrayList<>();

    /**
     * Backing list for NewsAdapter. setNews clears and refills it, so repeated calls do not pile
     * up stories.
     */
    List<NewsBean> newsBeanH = new ArrayList<>();
    // waits for the news list when the tab opens before it has come
    Handler newsHandler = new Handler();
    /**
     * Last native ad placed in the slot. It is kept so it can be destroyed when a newer ad
     * replaces it or when the fragment is destroyed.
     */
    private NativeAd nativeAdThis;
    /**
     * Adapter created by setNews. updateNewsData notifies it, so setNews must create it before
     * that call.
     */
    NewsAdapter newsAdapterH;

    /**
     * Inflates the layout, binds the views and sets up every listener, then returns the root.
     * Content that depends on data loaded elsewhere (news, fuel prices, ad config) is shown only
     * when OpenDoor or LoadFirebase already hold it. News gets one extra attempt 5 seconds later.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Every lookup below must run before any listener or helper touches these fields. An id
        // missing from fragment_home would leave its field null and fail at the first
        // setOnClickListener or setText call on it.
        searchRc = root.findViewById(R.id.searchRc);
        searchRcCard = root.findViewById(R.id.searchRcCard);
        resaleVal = root.findViewById(R.id.resaleVal);
        mandatory = root.findViewById(R.id.mandatory);
        caution = root.findViewById(R.id.caution);
        traffic = root.findViewById(R.id.traffic);
        rcInfo = root.findViewById(R.id.rcInfo);
        dlInfo = root.findViewById(R.id.dlInfo);
        rtoExam = root.findViewById(R.id.rtoExam);
        rtoInfo = root.findViewById(R.id.rtoInfo);
        rtoQues = root.findViewById(R.id.rtoQues);
        loanCalc = root.findViewById(R.id.loanCalc);
        mileageCalc = root.findViewById(R.id.mileageCalc);
        gstCalc = root.findViewById(R.id.gstCalc);
        ageCalc = root.findViewById(R.id.ageCalc);
        carIns = root.findViewById(R.id.carIns);
        bikeIns = root.findViewById(R.id.bikeIns);
        bmiAct = root.findViewById(R.id.bmiAct);
        sellCar = root.findViewById(R.id.sellCar);
        dealOf = root.findViewById(R.id.dealOf);
        carAccessories = root.findViewById(R.id.carAccessories);
        buyBattery = root.findViewById(R.id.buyBattery);
        bikeLoan = root.findViewById(R.id.bikeLoan);
        petrolPrice = root.findViewById(R.id.petrolPrice);
        dieselPrice = root.findViewById(R.id.dieselPrice);
        showAllcities = root.findViewById(R.id.showAllcities);
        viewServices = root.findViewById(R.id.viewServices);
        serviceCenter = root.findViewById(R.id.serviceCenter);
        historyVeh = root.findViewById(R.id.historyVeh);
        drivingSchool = root.findViewById(R.id.drivingSchool);
        loanOf = root.findViewById(R.id.loanOf);
        locationChange = root.findViewById(R.id.locationChange);
        cityNameTop = root.findViewById(R.id.cityNameTop);
        // The news strip's layout id is newsCycle, which differs from the field name.
        newsRecyclerH = root.findViewById(R.id.newsCycle);
        newsSecH = root.findViewById(R.id.newsSecH);

//init
        newsSecH.setVisibility(View.GONE);

        // News is shown right away when OpenDoor already holds a non-null, non-empty list string;
        // otherwise one retry is scheduled. The section was hidden just before this, so it appears
        // only if setNews succeeds.
        if (OpenDoor.getInstance().getNewsList() != null && !OpenDoor.getInstance().getNewsList().equals("")) {
            setNews();
        } else {
            // A single retry after 5000 ms (5 seconds). If the list is still null or empty then,
            // setNews keeps the section hidden and nothing tries again. onDestroyView removes this
            // post if the view goes away first.
            newsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the thread whose looper the no-argument Handler captured, which is
                    // the main thread that ran onCreateView, so setNews may touch views directly.
                    setNews();
                }
            }, 5000);
        }
        // A non-null cached price string only decides whether the call is made. getCityPetrol
        // sends a new request and reads the prices from that reply, not from this cached value.
        // With nothing cached, the price fields keep their layout text until a city is picked in
        // the dialog.
        if (OpenDoor.getInstance().getFuelData() != null) {
            getCityPetrol();
        }
        // Opens the same SearchRC screen as the RC tiles, but passes the extra "check" set to
        // "loan". The plain RC search entry points send no extra.
        loanOf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchRC.class).putExtra("check", "loan"));
            }
        });

        // Reads the saved fuel city from the private "Fuel" preferences. An empty string means no
        // city has been chosen, and the default city is shown instead. getActivity() is non-null
        // here because onCreateView runs while the fragment is attached.
        SharedPreferences sharedPreference = this.getActivity().
                getSharedPreferences("Fuel", Context.MODE_PRIVATE);
        String city = sharedPreference.getString("cityName", "");
        // Example: on first launch the key is absent, getString returns "", and both labels read
        // "Ahmedabad, Gujarat". That is the same default getCityPetrol falls back to, so the
        // labels and the priced row agree.
        if (city.equals("")) {
            showAllcities.setText("Ahmedabad, Gujarat");
            cityNameTop.setText("Ahmedabad, Gujarat");
        } else {
            showAllcities.setText(city);
            cityNameTop.setText(city);
        }

        //ADS
        if (LoadFirebase.getFirebase().getShowNative() != null) {
            // Ad slot rules: if showNative is null, the slot keeps its layout visibility. The
            // value "true" may lead to a Google native ad. Any other value hides the slot.
            if (LoadFirebase.getFirebase().getShowNative().equals("true")) {
                // All three flags must be present before anything is decided. If one is null, no
                // ad loads and the slot's visibility is left unchanged.
                if (LoadFirebase.getFirebase().getAdRotationPolicyNative() != null &&
                        LoadFirebase.getFirebase().getNativeOnlyFB() != null && LoadFirebase.getFirebase().getNativeOnlyGoogle() != null) {
                    // With rotation on, the OpenDoor flag flips each time this view is created.
                    // Example: flag false, so an ad is requested and the flag becomes true. On the
                    // next creation the flag is true, so it is cleared and nothing loads. The
                    // creation after that requests an ad again.
                    if (LoadFirebase.getFirebase().getAdRotationPolicyNative().equals("true")) {
                        if (OpenDoor.getInstance().isFb_native()) {
                            OpenDoor.getInstance().setFb_native(false);
                        } else {
                            refreshAd(root);
                            OpenDoor.getInstance().setFb_native(true);
                        }
                    } else {
                        // Without rotation, a Google ad loads only when nativeOnlyFB is not "true"
                        // and nativeOnlyGoogle is "true". Any other combination loads nothing
                        // here.
                        if (!LoadFirebase.getFirebase().getNativeOnlyFB().equals("true")) {
                            if (LoadFirebase.getFirebase().getNativeOnlyGoogle().equals("true")) {
                                refreshAd(root);
                            }
                        }
                    }
                    // The slot is made visible whenever the three flags are present, including the
                    // turns on which no ad was requested. On those turns it shows whatever the
                    // layout or an earlier ad left in the frame.
                    FrameLayout frameLayout = root.findViewById(R.id.ad_native_home_frag);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A showNative value other than "true" hides the slot entirely.
                FrameLayout frameLayout = root.findViewById(R.id.ad_native_home_frag);
                frameLayout.setVisibility(View.GONE);
            }
        }


        // Opens a non-cancelable city picker built from jsonData. Picking a row saves the city,
        // updates both labels, fetches prices again and closes the dialog. Typing in the search
        // box narrows the list through filterCities.
        locationChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();
                // The parent is null because the view is handed to the dialog builder, which
                // attaches it.
                View dialogView = inflater.inflate(R.layout.select_city, null);
                RecyclerView cityOnlyList = dialogView.findViewById(R.id.cityOnlyList);
                EditText cityText = dialogView.findViewById(R.id.cityText);

                dialogBuilder.setView(dialogView);
                // Not cancelable, so back presses and taps outside the dialog do not close it. The
                // only dismiss in this code comes from tapping a row.
                dialogBuilder.setCancelable(false);
                // show() creates and displays the dialog at once and returns it. The row listeners
                // and filterCities need this handle to dismiss the dialog after a choice.
                AlertDialog ad = dialogBuilder.show();

                try {
                    // The embedded list is parsed on every opening. A JSONException here leaves
                    // the dialog showing without a populated list.
                    JSONObject jsonObject = new JSONObject(jsonData);

                    JSONArray jsonArray = jsonObject.getJSONArray("pricesarray");

                    // start from empty lists so reopening the dialog doesn't duplicate cities
                    cityNames.clear();
                    filteredCities.clear();
                    // Copies each "cityname" in array order. getString throws if an entry lacks
                    // the key, which would stop at that entry and skip the adapter setup below.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String item = jsonArray.getJSONObject(i).getString("cityname");
                        cityNames.add(item);
                    }
                    // The visible list starts as the full list, so an empty search box shows every
                    // city.
                    filteredCities.addAll(cityNames);

                    // A vertical LinearLayoutManager is set on each opening because the dialog
                    // view, and its RecyclerView, are inflated anew every time.
                    cityOnlyList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Inline adapter over filteredCities. Rows reuse the fuel_card layout with the
                    // price fields hidden, so only the name shows.
                    cityOnlyList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        @NonNull
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            // An anonymous ViewHolder subclass is created because
                            // RecyclerView.ViewHolder is abstract. The holder stores no view
                            // references, so the row views are looked up again on each bind.
                            View view = getActivity().getLayoutInflater().inflate(R.layout.fuel_card, parent, false);
                            return new RecyclerView.ViewHolder(view) {
                            };
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                            TextView cityName = holder.itemView.findViewById(R.id.cityName);
                            TextView petrol = holder.itemView.findViewById(R.id.petrolPrice);
                            TextView diesel = holder.itemView.findViewById(R.id.dieselPrice);
                            // Both price views in fuel_card are hidden on every bind, so only the
                            // city name is visible in this picker whichever row is reused.
                            petrol.setVisibility(View.GONE);
                            diesel.setVisibility(View.GONE);
                            // Row text comes from the current filtered list, so position 0 is the
                            // first match rather than the first city overall.
                            cityName.setText(filteredCities.get(position));
                            // A fresh listener is attached on each bind and replaces the one left
                            // from the row's previous use.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The city is read at tap time from the list the field holds
                                    // at that moment.
                                    String city = filteredCities.get(position);
                                    cityNameTop.setText(city);
                                    showAllcities.setText(city);
                                    // The city is written to the same "Fuel"/"cityName" key that
                                    // onCreateView reads at start, so the choice survives
                                    // restarts. apply() updates the in-memory preferences before
                                    // it returns and writes to disk later. getCityPetrol, called
                                    // right after, therefore already reads the new city.
                                    SharedPreferences sharedPreference = getActivity().
                                            getSharedPreferences("Fuel", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreference.edit();
                                    editor.putString("cityName", city);
                                    editor.apply();
                                    getCityPetrol();
                                    // The dialog is dismissed only after the labels, the
                                    // preference and the price request are handled.
                                    ad.dismiss();
                                }
                            });
                        }

                        @Override
                        public int getItemCount() {
                            // The count comes from the field, so it follows whichever list
                            // filteredCities currently holds.
                            return filteredCities.size();
                        }
                    });

                    // Each change to the search text rebuilds the filtered list and sets a new
                    // adapter. beforeTextChanged and afterTextChanged stay empty because only the
                    // new text is needed.
                    cityText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Passes the dialog handle along so rows of the new adapter can
                            // dismiss it.
                            filterCities(s.toString(), cityOnlyList, ad);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } catch (JSONException e) {
                    // A parse failure is only printed; the dialog stays on screen.
                    e.printStackTrace();
                }
            }
        });


        // The buyBattery, bikeLoan, sellCar, carAccessories, carIns and bikeIns tiles share one
        // pattern. Each reads a link from LoadFirebase.getFirebase(), does nothing if the link is
        // null or empty, and otherwise opens it in a Custom Tab.
        buyBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Null and empty are checked in nested ifs, so equals is never called on null.
                    if (LoadFirebase.getFirebase().getBuyBattery() != null) {
                        if (!LoadFirebase.getFirebase().getBuyBattery().equals("")) {
                            String link = LoadFirebase.getFirebase().getBuyBattery();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            // launchUrl starts an ACTION_VIEW for the Uri with Custom Tab extras.
                            // If no app can handle it, ActivityNotFoundException is thrown and
                            // caught below, and the tap does nothing.
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });

        historyVeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RCRecent.class));
            }
        });

        // Searches for driving schools in the maps app through a geo: intent.
        drivingSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The geo:0,0?q= form asks a maps app to search for the query text. With 0,0 as
                // the coordinates, the query alone drives the search rather than a fixed point.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=Driving School");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent is limited to the com.google.android.apps.maps package, so only that
                // app may handle it.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (getActivity() != null) {
                    // resolveActivity returns null when that package is missing or cannot handle
                    // the intent. The tap then does nothing instead of throwing
                    // ActivityNotFoundException from startActivity.
                    if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(mapIntent);

                    }
                }
            }
        });

        // Same geo search as the driving school tile, with "Service Centers" as the query and the
        // same two null checks.
        serviceCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=Service Centers");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (getActivity() != null) {
                    if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                }
            }
        });


        // Same link pattern as buyBattery, reading getBikeLoan().
        bikeLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getBikeLoan() != null) {
                        if (!LoadFirebase.getFirebase().getBikeLoan().equals("")) {
                            String link = LoadFirebase.getFirebase().getBikeLoan();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });

        // Same link pattern, reading getSellCar().
        sellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getSellCar() != null) {
                        if (!LoadFirebase.getFirebase().getSellCar().equals("")) {
                            String link = LoadFirebase.getFirebase().getSellCar();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });

        // Same link pattern, reading getCarAccessories().
        carAccessories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getCarAccessories() != null) {
                        if (!LoadFirebase.getFirebase().getCarAccessories().equals("")) {
                            String link = LoadFirebase.getFirebase().getCarAccessories();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });
        // Switches to the services tab in place. It replaces whatever fragment sits in the host
        // activity's R.id.container with a new ServicesFragment, then selects the matching bottom
        // navigation item so the highlighted tab agrees with the content.
        viewServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // getActivity() is checked first because the tap may arrive after the fragment
                    // has been detached, and it returns null then.
                    FragmentManager fragManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragTransaction = fragManager.beginTransaction();
                    Fragment fragV = new ServicesFragment();
                    // replace removes this HomeFragment from the container without adding to the
                    // back stack. Its view is destroyed, so onDestroyView runs and clears any
                    // pending news retry.
                    fragTransaction.replace(R.id.container, fragV);
                    fragTransaction.commit();
                    // Looked up on the activity rather than the fragment root, because the
                    // navigation bar belongs to the activity's layout.
                    BottomNavigationView navView = getActivity().findViewById(R.id.nav_view);
                    navView.setSelectedItemId(R.id.navigation_services);
                }
            }
        });
        bmiAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BMIActivity.class));
            }
        });


        // searchRc and searchRcCard both start SearchRC without extras, unlike the loan tile.
        searchRc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchRC.class));
            }
        });
        searchRcCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchRC.class));
            }
        });

        resaleVal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VehicleResale.class));
            }
        });

        // The four sign tiles all open CautionarySignals and differ only in the "type" extra:
        // "informatory" for rtoQues, then "caution", "mandatory" and "traffic" for the tiles of
        // those names.
        rtoQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CautionarySignals.class).putExtra("type", "informatory"));
            }
        });
        caution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CautionarySignals.class).putExtra("type", "caution"));
            }
        });
        mandatory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CautionarySignals.class).putExtra("type", "mandatory"));
            }
        });
        traffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CautionarySignals.class).putExtra("type", "traffic"));
            }
        });
        // rcInfo, dlInfo, rtoExam, rtoInfo and the four calculator tiles below each start a single
        // activity with no extras.
        rcInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RCUsefullLinks.class));
            }
        });

        dlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DLUsefullLinks.class));
            }
        });
        rtoExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DLTest.class));
            }
        });
        rtoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RTOStates.class));
            }
        });

        loanCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoanCalculator.class));
            }
        });
        mileageCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MileageCalculator.class));
            }
        });
        gstCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GstActivity.class));
            }
        });
        ageCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AgeCalActivity.class));
            }
        });
        // Tapping the city label opens FuelCityList. The intent carries no extra, so the selected
        // city shown on this label is not passed to it.
        showAllcities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FuelCityList.class));
            }
        });

        // Same link pattern, reading getCarInsuranceLink(). bikeIns below reads
        // getBikeInsuranceLink().
        carIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getCarInsuranceLink() != null) {
                        if (!LoadFirebase.getFirebase().getCarInsuranceLink().equals("")) {
                            String link = LoadFirebase.getFirebase().getCarInsuranceLink();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });

        bikeIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getBikeInsuranceLink() != null) {
                        if (!LoadFirebase.getFirebase().getBikeInsuranceLink().equals("")) {
                            String link = LoadFirebase.getFirebase().getBikeInsuranceLink();
                            //Open Chrome Tab
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            builder.launchUrl(getActivity(), Uri.parse(link));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // no app available to open the link
                }
            }
        });


        // This root is the view that refreshAd received, so a late-arriving ad lands in this
        // instance's frame.
        return root;
    }

    /**
     * Rebuilds filteredCities from cityNames for the search box text and installs a new adapter
     * over it. Matching is a case-insensitive substring test, so "PUR" and "pur" both match
     * "Jaipur, Rajasthan" and "Kanpur Rural, Uttar Pradesh". The state part counts too, so
     * "gujarat" lists every Gujarat entry. An empty query restores the whole list in its original
     * order.
     */
    private void filterCities(String query, RecyclerView cityOnlyList, AlertDialog ad) {
        // A new list replaces the field instead of clearing the old one. The adapter built below
        // reads this field for its rows, its count and its taps.
        filteredCities = new ArrayList<>();
        // TextUtils.isEmpty treats both null and zero length as empty.
        if (TextUtils.isEmpty(query)) {
            filteredCities.addAll(cityNames);
        } else {
            for (int i = 0; i < cityNames.size(); i++) {
                // Both sides are lower-cased on every comparison using the default locale. Matches
                // keep the order they have in cityNames.
                if (cityNames.get(i).toLowerCase().contains(query.toLowerCase())) {
                    filteredCities.add(cityNames.get(i));
                }
            }
        }
        // A new adapter is set on each keystroke, so the RecyclerView rebinds from the first row.
        // Its rows behave exactly like those of the dialog's first adapter.
        cityOnlyList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the fragment's own getLayoutInflater(), while the dialog's first adapter
                // uses the activity's. Both inflate the same fuel_card row.
                View view = getLayoutInflater().inflate(R.layout.fuel_card, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView cityName = holder.itemView.findViewById(R.id.cityName);
                TextView petrol = holder.itemView.findViewById(R.id.petrolPrice);
                TextView diesel = holder.itemView.findViewById(R.id.dieselPrice);
                petrol.setVisibility(View.GONE);
                diesel.setVisibility(View.GONE);
                // Row text comes from the filtered list, so the rows shown match the current
                // query.
                cityName.setText(filteredCities.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with the query "surat", the list holds only "Surat, Gujarat".
                        // Position 0 resolves to it, and that name is saved and priced.
                        String city = filteredCities.get(position);
                        cityNameTop.setText(city);
                        showAllcities.setText(city);
                        SharedPreferences sharedPreference = getActivity().
                                getSharedPreferences("Fuel", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreference.edit();
                        editor.putString("cityName", city);
                        editor.apply();
                        // Runs after the preference write so the request reads the newly chosen
                        // city.
                        getCityPetrol();
                        ad.dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return filteredCities.size();
            }
        });
    }

    /**
     * Fetches the prices for all cities from the URL given by getFuelAPINew() and shows the row
     * for the saved city. Nothing happens if that URL is null or empty. The raw reply is cached in
     * OpenDoor before parsing, whatever its status turns out to be.
     */
    private void getCityPetrol() {
        if (LoadFirebase.getFirebase().getFuelAPINew() != null && !LoadFirebase.getFirebase().getFuelAPINew().equals("")) {
            RequestParams rq = new RequestParams();
            // Form field sent with the POST. The reply is read as holding every city in
            // "pricesarray".
            rq.add("allCitiesprices", "yes");

            // A new client is created per call. The response handler is created on the main
            // thread, and by the library's default it delivers its callbacks there, so the
            // TextViews can be set directly in them.
            AsyncHttpClient client = new AsyncHttpClient();
            //set Timeout
            client.setTimeout(70000);
            // The 70000 ms timeout set above allows up to 70 seconds for connecting and for socket
            // reads before onFailure runs.
            client.post(LoadFirebase.getFirebase().getFuelAPINew(), rq, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // Decoded with the platform default charset, which is UTF-8 on Android.
                        String response = new String(responseBody);
                        // Cached before parsing, so a non-success or malformed reply is stored
                        // too. On the next view creation, onCreateView's non-null check then
                        // triggers another fetch.
                        OpenDoor.getInstance().setFuelData(response);
                        JSONObject object = new JSONObject(response);
                        // The city is read again from preferences rather than from a label, with
                        // the same Ahmedabad default that onCreateView uses.
                        String city = getActivity().getSharedPreferences("Fuel", Context.MODE_PRIVATE).getString("cityName", "");
                        if (city.equals("")) city = "Ahmedabad, Gujarat";
                        // Only a "status" of "success" is read. Any other value leaves the
                        // displayed prices unchanged.
                        if (object.getString("status").equals("success")) {
                            JSONArray jsonArray = object.getJSONArray("pricesarray");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Linear scan for an exact, case-sensitive match on the full
                                // "City, State" string. The first match wins and the loop stops;
                                // with no match the fields keep their previous text. Example: a
                                // saved "Pune, Maharashtra" sets diesel from that row's
                                // "dieseltoday" and petrol from its "petroltoday".
                                if (jsonArray.getJSONObject(i).getString("cityname").equals(city)) {
                                    dieselPrice.setText(jsonArray.getJSONObject(i).getString("dieseltoday"));
                                    petrolPrice.setText(jsonArray.getJSONObject(i).getString("petroltoday"));
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or lookup error is printed, and the prices stay as they were.
                        System.out.println("e" + e);
                    }
                }

                // A network failure, a non-2xx status or the 70-second timeout ends here and
                // changes nothing on screen.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        }
    }


    // Google Native Ads
    private void refreshAd(View view) {
        // Requests one Google native ad for the unit id in R.string.native_common. When it
        // arrives, the ad is shown in the ad_native_home_frag frame of the given root view.
        // Nothing is requested if the fragment has no activity.
        if (getActivity() != null) {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.native_common));

            // forNativeAd registers the callback that receives the loaded ad. The load itself
            // starts only at loadAd below.
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // If this callback occurs after the activity is destroyed, you must call
                            // destroy and return or you may get a memory leak.
                            if (getActivity() != null) {
                                boolean isDestroyed = false;
                                // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1).
                                // On older versions the activity counts as not destroyed, and only
                                // the finishing and configuration-change checks apply.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    isDestroyed = getActivity().isDestroyed();
                                }
                                // An ad that arrives while the activity is closing or being
                                // recreated is destroyed at once and never shown.
                                if (isDestroyed || getActivity().isFinishing() || getActivity().isChangingConfigurations()) {
                                    nativeAd.destroy();
                                    return;
                                }
                                // You must call destroy on old ads when you are done with them,
                                // otherwise you will have a memory leak.
                                if (nativeAdThis != null) {
                                    nativeAdThis.destroy();
                                }
                                // The new ad becomes the one that onDestroy, or the next load,
                                // will release.
                                nativeAdThis = nativeAd;
                                FrameLayout frameLayout =
                                        view.findViewById(R.id.ad_native_home_frag);
                                // ad_unified must have a NativeAdView as its root, or this cast
                                // fails. It is inflated without a parent because the frame adds it
                                // below.
                                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                                // MainEagle.populateNativeAdView receives the ad and the inflated
                                // view so the ad's content can be placed into it.
                                MainEagle.populateNativeAdView(nativeAd, adView);
                                // Earlier children are cleared first so the frame holds a single
                                // ad view.
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                            }
                        }
                    });

            // Video assets in the ad start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            // Load failures are ignored. The frame keeps its current content and visibility.
            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    })
                    .build();
            // One request per call; onCreateView reaches refreshAd in at most one branch, so at
            // most one ad request is made per view creation.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Parses the news JSON cached in OpenDoor and shows it in the horizontal strip. It expects a
     * "status" of "1" and a "data" array whose items each carry "title", "id", "image" and
     * "content", passed to NewsBean in that order. An absent or empty string hides the section;
     * any other status leaves the section as it was.
     */
    private void setNews() {

        // Checked again because this method also runs from the delayed retry, when the list may
        // still be missing.
        if (OpenDoor.getInstance().getNewsList() == null || OpenDoor.getInstance().getNewsList().equals("")) {
            newsSecH.setVisibility(View.GONE);
            return;
        }
        try {
            String resp = OpenDoor.getInstance().getNewsList();
            JSONObject jsonObject = new JSONObject(resp);
            if (jsonObject.getString("status").equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Cleared before filling so that a second call, such as the retry, does not
                // duplicate stories.
                newsBeanH.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // getString throws when a field is missing, which aborts the loop. The
                    // exception is printed below, and this call does not make the section visible.
                    newsBeanH.add(new NewsBean(object.getString("title"), object.getString("id"), object.getString("image"), object.getString("content")));
                }
                // A new adapter and layout manager are installed on each successful parse.
                newsAdapterH = new NewsAdapter(newsBeanH, getActivity());
                // Horizontal and not reversed, so stories scroll sideways in the order of the
                // "data" array.
                LinearLayoutManager horizontalLayoutmanager
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                newsRecyclerH.setLayoutManager(horizontalLayoutmanager);
                newsRecyclerH.setItemAnimator(new DefaultItemAnimator());
                newsRecyclerH.setAdapter(newsAdapterH);

                //update data
                updateNewsData(newsBeanH);
                // Made visible only after the adapter is attached and notified.
                newsSecH.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Errors are only printed. The section keeps its previous visibility, which for the
            // first call from onCreateView is hidden.
            System.out.println("e" + e);
        }
    }

    /**
     * Tells newsAdapterH that the whole list changed and makes sure the section is visible.
     * newsAdapterH must already exist, as setNews ensures by creating it before this call.
     */
    private void updateNewsData(List<NewsBean> newsBeanH) {
        newsAdapterH.notifyDataSetChanged();
        if (newsSecH.getVisibility() != View.VISIBLE) {
            newsSecH.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending 5-second news retry so it cannot run setNews against a view that has
        // been torn down. A null token removes every callback and message queued on this handler.
        newsHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the last ad shown. refreshAd destroys earlier ads as it replaces them, so this
        // field holds at most one ad at a time.
        if (nativeAdThis != null) {
            nativeAdThis.destroy();
        }
        super.onDestroy();
    }
}
