/*
 * Holds one user's account and profile data as private fields with a getter and setter each,
 * storing every value exactly as set with no checks or conversions. Identity fields, contact
 * details, three groups of external login fields, a token with two expiry values, birthday parts
 * and several int codes sit side by side without depending on one another. No toString is
 * overridden, so printing an instance shows only the class name and hash code, not the field
 * values.
 */
package ralderen.com.model;

public class UserInfoEntity {

    /**
     * id is an int, while user_id and uc_uid are Strings; the class keeps all three separately and
     * never relates one to another.
     */
    private int id;
    private String username;
    private String password;
    /**
     * status, gender, login_type and ismyuser are int codes with no named values in this class;
     * each reads 0 until its setter is called.
     */
    private int status;
    /**
     * reg_time and createtime are longs, so values past 2147483647 fit without overflow; this
     * class does not fix their unit.
     */
    private long reg_time;
    /**
     * The qq, wx and zfb groups each hold a code string, and the qq and wx groups add a nickname
     * and an avatar string; any of these stays null until its setter is called.
     */
    private String qq;
    private String qq_nickname;
    private String qq_user_avater;
    private String wx_code;
    private String wx_nickname;
    private String wx_user_avater;
    private String zfb_code;
    /**
     * score and score_level are independent ints; setting one never updates the other.
     */
    private int score;
    private int score_level;
    private String uc_uid;
    private String mobile;
    private String realname;
    private String job;
    private int gender;
    private String user_id;
    private String token;
    /**
     * expires_in and expiretime are both longs stored independently; the class neither derives one
     * from the other nor checks whether the token has expired.
     */
    private long expires_in;
    private long expiretime;
    /**
     * The birthday is split into three ints with no validation, so a value such as bmonth = 13 is
     * accepted; all three read 0 when unset.
     */
    private int bday;
    private int bmonth;
    private int byear;
    private String address;
    private String email;
    private String userhead;
    private String ageGourp;
    private String intro;
    private int login_type;
    private long createtime;
    /**
     * is_bzj is a String while ismyuser is an int, so these two flag-like values need different
     * kinds of checks.
     */
    private String is_bzj;
    private int ismyuser;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getStatus() {
        return status;
    }

    public long getReg_time() {
        return reg_time;
    }

    public String getQq() {
        return qq;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public String getQq_user_avater() {
        return qq_user_avater;
    }

    public String getWx_code() {
        return wx_code;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public String getWx_user_avater() {
        return wx_user_avater;
    }

    public String getZfb_code() {
        return zfb_code;
    }

    public int getScore() {
        return score;
    }

    public int getScore_level() {
        return score_level;
    }

    public String getUc_uid() {
        return uc_uid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public String getJob() {
        return job;
    }

    public int getGender() {
        return gender;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public int getBday() {
        return bday;
    }

    public int getBmonth() {
        return bmonth;
    }

    public int getByear() {
        return byear;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getUserhead() {
        return userhead;
    }

    public String getAgeGourp() {
        return ageGourp;
    }

    public String getIntro() {
        return intro;
    }

    public int getLogin_type() {
        return login_type;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getIs_bzj() {
        return is_bzj;
    }

    public int getIsmyuser() {
        return ismyuser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReg_time(long reg_time) {
        this.reg_time = reg_time;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public void setQq_user_avater(String qq_user_avater) {
        this.qq_user_avater = qq_user_avater;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public void setWx_user_avater(String wx_user_avater) {
        this.wx_user_avater = wx_user_avater;
    }

    public void setZfb_code(String zfb_code) {
        this.zfb_code = zfb_code;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_level(int score_level) {
        this.score_level = score_level;
    }

    public void setUc_uid(String uc_uid) {
        this.uc_uid = uc_uid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public void setBday(int bday) {
        this.bday = bday;
    }

    public void setBmonth(int bmonth) {
        this.bmonth = bmonth;
    }

    public void setByear(int byear) {
        this.byear = byear;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public void setAgeGourp(String ageGourp) {
        this.ageGourp = ageGourp;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setIs_bzj(String is_bzj) {
        this.is_bzj = is_bzj;
    }

    public void setIsmyuser(int ismyuser) {
        this.ismyuser = ismyuser;
    }
}
