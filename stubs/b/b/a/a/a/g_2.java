// Stand-in for the billing library's TransactionDetails.
package b.b.a.a.a;

public class g_2 {
    public final e_2 a;

    public g_2(e_2 purchaseInfo) {
        this.a = purchaseInfo;
    }

    @Override
    public String toString() {
        return a.a;
    }
}
