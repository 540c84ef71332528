package ralderen.com.model;

/**
 * The envelope of every server answer: code 1 means success, msg is the message to show, data the
 * payload and total the item count of list answers. msg starts empty, so an answer without it
 * reads as "".
 */
public class ResponseEntity<T> {
    private int code;
    private String msg = "";
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
