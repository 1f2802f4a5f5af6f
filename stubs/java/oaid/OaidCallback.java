package oaid;

/** Stand-in for the MSA OAID SDK's result callback: receives the device's advertising id. */
public interface OaidCallback {
    void onOaidReceived(String oaid);
}
