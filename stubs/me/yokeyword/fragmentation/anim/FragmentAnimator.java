// Stand-in for Fragmentation (me.yokeyword.fragmentation): the transition animations of fragments (none here).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
