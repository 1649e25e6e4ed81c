/*
 * Wraps the repository's sendSmsDet call as an AndroidViewModel whose LiveData<String> reply
 * outlives configuration changes. An activity builds a Factory with the application and the three
 * strings; ViewModelProvider calls create(), which runs the constructor, which in turn makes the
 * single repository call. getReplyObservable() then only returns that same LiveData.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.retrofit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.OurServerRepository;

public class SendSMSModel extends AndroidViewModel {
    private final LiveData<String> replyObservable;

    private final String dataEnc;
    private final String timeStam;
    private final String headToken;

    public SendSMSModel(@NonNull Application application,String dataEnc, String timeStam, String headToken) {
        super(application);

        this.dataEnc = dataEnc;
        this.timeStam =  timeStam;
        this.headToken = headToken;

        // The call runs once per instance; observers attached later through getReplyObservable()
        // all share this one LiveData.
        replyObservable = OurServerRepository.getInstance().sendSmsDet(dataEnc,timeStam,headToken,this.getApplication());
    }
    /**
     * Expose the LiveData Repositories query so the UI can observe it.
     */
    public LiveData<String> getReplyObservable() {
        return replyObservable;
    }
    public String getName(){
        return "testing";
    }

    /**
     * A creator is used to pass the request parameters into the ViewModel
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        private final Application application;

        private final String dataEnc;
        private final String timeStam;
        private final String headToken;

        public Factory(@NonNull Application application, String dataEnc,String timeStam,String headToken) {
            this.application = application;
            this.dataEnc = dataEnc;
            this.timeStam =  timeStam;
            this.headToken = headToken;
        }

        /**
         * modelClass is not checked: this always returns a SendSMSModel, so requesting any other
         * class with this factory fails with ClassCastException at the caller.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new SendSMSModel(application, dataEnc,timeStam,headToken);
        }
    }
}
