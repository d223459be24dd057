/*
 * Adds no members of its own; everything comes from q_2.
 */
package app.text;

import androidx.activity.q_2;

public class SharedBaseDelegate extends q_2
    {


    }
