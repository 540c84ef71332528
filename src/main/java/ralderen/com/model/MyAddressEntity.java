/*
 * Carries one address between the server and the address screens; AddAddressActivity fills its
 * form from the getters, and fastjson fills the private fields through the setters when it parses
 * an answer.
 */
package ralderen.com.model;

import java.io.Serializable;

/**
 * A delivery address. Serializable because the address list hands the chosen one back in an
 * Intent. status 1 marks the default address.
 */
public class MyAddressEntity implements Serializable {
    /**
     * The key that the edit and delete requests send back to the server.
     */
    private int id;
    /**
     * Kept as a String, the same form AddAddressActivity uses for the owner id.
     */
    private String uid;
    private String realname;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String youbian;
    /**
     * An int flag, not a boolean: the form ticks its checkbox only for 1 and saves 1 or 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getYoubian() {
        return youbian;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setYoubian(String youbian) {
        this.youbian = youbian;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
