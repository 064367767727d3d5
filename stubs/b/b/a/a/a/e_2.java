// Stand-in for the billing library's PurchaseInfo.
package b.b.a.a.a;

public class e_2 {
    public final String a;
    public final String b;

    public e_2(String responseData, String signature) {
        this.a = responseData;
        this.b = signature;
    }
}
