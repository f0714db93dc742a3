/*
 * Callback that receives a chosen country's name and phone code together.
 */
package callbacks;

public interface CountryNameSetter {

    void setAndShowCountryName(String name, String phoneCode);

}
