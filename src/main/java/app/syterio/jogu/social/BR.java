/*
 * Constant ids used to look up binding variables, as in variable(BR.viewModel) in the social
 * bindings. _all is 0. The rest follow in alphabetical order of their names, each one more than
 * the one before, so no two names share an id.
 */
package app.syterio.jogu.social;

/**
 * The social module's binding variable ids, as its DataBinderMapperImpl names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int hashtag = 8257536;
    public static final int image = 8257537;
    public static final int imageUrl = 8257538;
    public static final int isCurrentUser = 8257539;
    public static final int isLiked = 8257540;
    public static final int item = 8257541;
    public static final int likesCount = 8257542;
    public static final int listener = 8257543;
    public static final int onTryAgainClick = 8257544;
    public static final int post = 8257545;
    public static final int subtitle = 8257546;
    public static final int text = 8257547;
    public static final int title = 8257548;
    public static final int user = 8257549;
    public static final int view = 8257550;
    public static final int viewModel = 8257551;
    public static final int viewState = 8257552;
}
