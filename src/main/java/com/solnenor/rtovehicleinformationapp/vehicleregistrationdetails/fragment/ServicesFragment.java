/*
 * Presents the services tab as a set of tappable rows and routes each tap to one of three kinds of
 * destination: an in-app activity (SearchRC or DLRecent), a web page opened in a Custom Tab, or a
 * Maps search through openMaps. The insurance, loan, sell-car and accessories links are read from
 * LoadFirebase.getFirebase() at click time, not when the view is built. A link that is null or
 * empty makes the tap do nothing. When no app can show a page, the ActivityNotFoundException is
 * caught and ignored.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.R;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.DLRecent;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SearchRC;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

public class ServicesFragment extends Fragment {

    /**
     * One field per tappable row. Each name matches the R.id it is looked up by, including the
     * spelling serchLice, so renaming a field does not rename the id.
     */
    LinearLayout pump,charge,wash,office,searchVeh,serchLice,searchVahan,searchIns,renewIns
            ,sellCar,accessories,fastagRecharge,bikeInsurance,loan,buyBike;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);

        pump = view.findViewById(R.id.pump);
        charge = view.findViewById(R.id.charge);
        wash = view.findViewById(R.id.wash);
        office = view.findViewById(R.id.office);
        searchVeh = view.findViewById(R.id.searchVeh);
        serchLice = view.findViewById(R.id.serchLice);
        searchVahan = view.findViewById(R.id.searchVahan);
        searchIns = view.findViewById(R.id.searchIns);
        renewIns = view.findViewById(R.id.renewIns);
        sellCar = view.findViewById(R.id.sellCar);
        accessories = view.findViewById(R.id.accessories);
        fastagRecharge = view.findViewById(R.id.fastagRecharge);
        bikeInsurance = view.findViewById(R.id.bikeInsurance);
        buyBike = view.findViewById(R.id.buyBike);
        loan = view.findViewById(R.id.loan);


        // The link getter is called up to three times per tap. The null check must come before
        // equals(""), because equals on a null link would throw a NullPointerException, and the
        // catch only handles ActivityNotFoundException.
        bikeInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getBikeInsuranceLink() != null) {
                        if (!LoadFirebase.getFirebase().getBikeInsuranceLink().equals("")) {
                            String url = LoadFirebase.getFirebase().getBikeInsuranceLink();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            // launchUrl starts an activity and throws ActivityNotFoundException
                            // when nothing can handle the URL. The empty catch turns that into a
                            // silent no-op instead of a crash.
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        }
                    }
                } catch (ActivityNotFoundException e) {

                }
            }
        });

        buyBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the loan link with the same null-then-empty guard, so an unset value
                    // leaves this row inert.
                    if (LoadFirebase.getFirebase().getBikeLoan() != null) {
                        if (!LoadFirebase.getFirebase().getBikeLoan().equals("")) {
                            String url = LoadFirebase.getFirebase().getBikeLoan();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        }
                    }
                } catch (ActivityNotFoundException e) {

                }
            }
        });


        renewIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Uses the car insurance link, which is separate from the bike insurance row's
                    // link, with the same guard-and-launch sequence.
                    if (LoadFirebase.getFirebase().getCarInsuranceLink() != null) {
                        if (!LoadFirebase.getFirebase().getCarInsuranceLink().equals("")) {
                            String url = LoadFirebase.getFirebase().getCarInsuranceLink();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        }
                    }
                } catch (ActivityNotFoundException e) {

                }

            }
        });

        sellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The value is fetched fresh on each click. A link that arrives in the shared
                    // object after this view was created therefore works without rebuilding the
                    // fragment.
                    if (LoadFirebase.getFirebase().getSellCar() != null) {
                        if (!LoadFirebase.getFirebase().getSellCar().equals("")) {
                            String url = LoadFirebase.getFirebase().getSellCar();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        }
                    }
                } catch (ActivityNotFoundException e) {

                }
            }
        });
        accessories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (LoadFirebase.getFirebase().getCarAccessories() != null) {
                        if (!LoadFirebase.getFirebase().getCarAccessories().equals("")) {
                            String url = LoadFirebase.getFirebase().getCarAccessories();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        }
                    }
                } catch (ActivityNotFoundException e) {

                }
            }
        });

        fastagRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        searchVeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchRC.class));
            }
        });

        searchVahan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Unlike the other web rows, the URL here is a constant, so there is no null
                    // or empty check. Only the no-browser case is guarded.
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    String url = "https://parivahan.gov.in/parivahan/";
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                }catch (ActivityNotFoundException e1){

                }

            }
        });

        searchIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same SearchRC screen as searchVeh. The extra "check" set to "ins" is
                // the only difference between the two launches.
                startActivity(new Intent(getActivity(), SearchRC.class)
                .putExtra("check","ins"));
            }
        });
        office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is passed as free search text, not as a category id, so changing the
                // wording changes what the map app searches for.
                openMaps("RTO Office");
            }
        });
        pump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMaps("Petrol Pump");
            }
        });
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMaps("Charging Station");
            }
        });
        wash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openMaps("Car Wash");
            }
        });
        serchLice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DLRecent.class));
            }
        });

        return view;
    }

    private void openMaps(String type) {
        // The label is concatenated into a geo URI with 0,0 as the coordinates, so the query text
        // drives the search. For example, "Car Wash" gives geo:0,0?q=Car Wash.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+type);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Pinning the package means only the Maps app may handle the intent. No chooser is shown,
        // and no other map app is tried.
        mapIntent.setPackage("com.google.android.apps.maps");
        // The fragment may already be detached when the click arrives. Without an activity there
        // is no PackageManager to query, so the method returns without launching.
        if (getActivity() != null) {
            // resolveActivity returns null when the Maps app is not installed or cannot handle the
            // URI. Checking first keeps startActivity from throwing ActivityNotFoundException, so
            // the tap silently does nothing.
            if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }
}
