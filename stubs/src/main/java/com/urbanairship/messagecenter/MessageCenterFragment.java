// Stand-in for the Urban Airship (Airship) message center, which no registry serves: written from this app's
// callers, not the vendor's code. An empty fragment: no inbox is fetched, so no message is listed.
package com.urbanairship.messagecenter;

import androidx.fragment.app.Fragment;

public class MessageCenterFragment extends Fragment {
}
