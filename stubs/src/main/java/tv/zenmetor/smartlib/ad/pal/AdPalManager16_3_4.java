// Stand-in for a class of the SmartLib SDK (tv.zenmetor.smartlib.ad.pal, its wrapper of Google's PAL SDK) absent from the tree
// and served by no registry: only the members the SmartLib fragment calls.
package tv.zenmetor.smartlib.ad.pal;

import android.content.Context;

public class AdPalManager16_3_4 extends BasePalManager {
    public AdPalManager16_3_4(Context context) {
        super(context);
    }
}
