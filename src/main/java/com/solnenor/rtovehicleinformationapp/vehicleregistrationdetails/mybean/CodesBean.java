package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

/**
 * Sorts RTO codes by the number formed from their digits, in ascending order. The letters in a
 * code are ignored.
 */
public class CodesBean implements Comparable<CodesBean> {

    private String rtoCode;
    private String rtoName;
    private String rtoAdd;
    private String rtoPin;
    private String rtoPhone;

    public CodesBean() {

    }

    public CodesBean(String rtoCode, String rtoName, String rtoAdd, String rtoPin, String rtoPhone) {
        this.rtoCode = rtoCode;
        this.rtoName = rtoName;
        this.rtoAdd = rtoAdd;
        this.rtoPin = rtoPin;
        this.rtoPhone = rtoPhone;
    }


    public String getRtoCode() {
        return rtoCode;
    }

    public void setRtoCode(String rtoCode) {
        this.rtoCode = rtoCode;
    }

    public String getRtoName() {
        return rtoName;
    }

    public void setRtoName(String rtoName) {
        this.rtoName = rtoName;
    }

    public String getRtoAdd() {
        return rtoAdd;
    }

    public void setRtoAdd(String rtoAdd) {
        this.rtoAdd = rtoAdd;
    }

    public String getRtoPin() {
        return rtoPin;
    }

    public void setRtoPin(String rtoPin) {
        this.rtoPin = rtoPin;
    }

    public String getRtoPhone() {
        return rtoPhone;
    }

    public void setRtoPhone(String rtoPhone) {
        this.rtoPhone = rtoPhone;
    }

    /**
     * For example, this "MH-04" against "MH-12" gives 4 - 12 = -8, so "MH-04" sorts first. "MH-04"
     * and "MH-4" compare equal.
     */
    @Override
    public int compareTo(CodesBean post) {
        String tag1 = post.getRtoCode(); // Get tag1
        String tag2 = this.getRtoCode(); // Get tag2

        // Filters only numeric digits from tag1
        String tag1Num = "";
        // Digits are taken from any position, so "A1B2" yields 12.
        for (int count = 0; count < tag1.length(); count++) {
            // Will return True if character is numeric
            boolean isNumeric = Character.isDigit(tag1.charAt(count));
            if (isNumeric) {
                // Keeps appending digits to form complete Integer
                tag1Num += (tag1.charAt(count));
            }
        }

        // Filters only numeric digits from tag2
        String tag2Num = "";
        for (int count2=0; count2<tag2.length(); count2++) {
            boolean isNumeric2 = Character.isDigit(tag2.charAt(count2));
            if (isNumeric2) {
                tag2Num += (tag2.charAt(count2));
            }
        }

        // a code without digits comes before the numbered ones
        if (tag1Num.equals("") || tag2Num.equals(""))
            return Boolean.compare(!tag2Num.equals(""), !tag1Num.equals(""));

        // Parse the numeric Strings into Integers
        int tag1NumInt = Integer.parseInt(tag1Num);
        // Parsing drops leading zeros, so "04" becomes 4.
        int tag2NumInt = Integer.parseInt(tag2Num);

        // Return the difference between tag2NumInt and tag1NumInt to obtain an ascending order
        return(tag2NumInt-tag1NumInt);
    }
}
