// Stand-in for cn.lemon CountdownView's finish action (library not served).
package cn.lemon.view;

public interface a_2 {

    void onAction();
}
