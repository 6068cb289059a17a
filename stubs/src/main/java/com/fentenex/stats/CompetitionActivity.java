// Stand-in for the stats SDK's competition screen, which no file of the tree holds: the SDK's list rows only start it
// by class with an Intent and its extras; the screen itself is not here.
package com.fentenex.stats;

import androidx.appcompat.app.AppCompatActivity;

public class CompetitionActivity extends AppCompatActivity {
}
