// Stand-in for zhy autolayout (not served): the activity base; views keep the sizes their layouts give, unscaled.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
