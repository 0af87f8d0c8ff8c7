/*
 * Builds and drives the user profile screen. onCreateView inflates the layout, caches its views,
 * sets up the own-profile versus other-profile controls and wires the expandable create menu.
 * onViewCreated then adds the collapsing title, the tab mediator and the navigation clicks. Data
 * arrives afterwards through onAccountLoaded, onStatsLoaded and onFollowStateLoaded, which switch
 * between the blocked, unblockable and normal layouts and fill in the text. createPagerAdapter has
 * to run before onCreateView, because the pager and the tab mediator both read the adapter field.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile.presenter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.mirolio.strom.mobile.app.kontikifm.CustomProject;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.AccountStats;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.report.BlockBody;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ReportService;
import com.mirolio.strom.mobile.app.kontikifm.dialog.DialogShowImage;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.ReportBlockDialog;
import com.mirolio.strom.mobile.app.kontikifm.directMessage.DirectMessageFragment;
import com.mirolio.strom.mobile.app.kontikifm.document.FragmentCreateDocument;
import com.mirolio.strom.mobile.app.kontikifm.helper.ThemeHelper;
import com.mirolio.strom.mobile.app.kontikifm.helper.viewPager2.ReduceScrollSensitivity;
import com.mirolio.strom.mobile.app.kontikifm.playlist.NewPlaylistFragment;
import com.mirolio.strom.mobile.app.kontikifm.rss.RSSFragment;
import com.mirolio.strom.mobile.app.kontikifm.series.fragment.SeriesCreateFragment;
import com.mirolio.strom.mobile.app.kontikifm.setting.UserSettingFragment;
import com.mirolio.strom.mobile.app.kontikifm.upload.UploadFragment;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.adapter.UserProfilePagerAdapterSvara;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.FollowingsFragment;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;
import com.mirolio.strom.mobile.app.kontikifm.video.NewVideoFragment;
import com.facebook.FacebookSdk;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfilePresenter extends BaseUserProfilePresenter {

    private AppBarLayout appBarLayout;
    private TextView tvTitle;
    private View titleBackground;
    TabLayout tabLayout;
    ViewPager2 viewPager;

    private View btnBack;
    private View btnOption;
    private ImageView imgProfile;
    private ImageView imgCover;
    private TextView tvName;
    private TextView tvUsername;
    private View btnFollow;
    private TextView tvFollow;
    private ImageView imgFollow;
    private TextView tvFollowers;
    private TextView tvFollowings;
    private TextView tvDescription;
    private View btnMessage;
    private View btnEdit;
    private View followContainer;

    private FloatingActionButton fab;
    private View fabSeries, fabPlaylist, fabPodcast, fabRSS, fabVideo, fabDocument;

    private View followInfo;
    private TextView textBlocked;
    private View frameBlock;
    private View btnUnblock;

    /**
     * Set only by createPagerAdapter; it stays null until that call, and onCreateView hands it to
     * the view pager as it is.
     */
    private UserProfilePagerAdapterSvara userProfilePagerAdapterSvara;

    /**
     * True while the secondary create buttons are expanded and clickable; only toggleFab flips it,
     * and onCreateView resets it to false.
     */
    private boolean isFabOpen = false;
    /**
     * Last app bar Y seen by the offset listener, so callbacks where the bar has not moved are
     * skipped.
     */
    private float prevY = 0;
    /**
     * Whether the collapsed title has been faded in, so the fade-out runs only once when the bar
     * expands again.
     */
    private boolean isTitleShow = false;

    public UserProfilePresenter(UserProfileFragment.UserProfileListener userProfileListener, String accountId) {
        super(userProfileListener, accountId);
    }

    @Override
    public void createPagerAdapter(Fragment parentFragment) {
        // Needs the parent fragment and the profile's userId; it must come before onCreateView, or
        // the pager gets no adapter and the tab titles have nothing to read.
        this.userProfilePagerAdapterSvara = new UserProfilePagerAdapterSvara(parentFragment, userId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);

        this.appBarLayout = view.findViewById(R.id.appBarLayout);
        this.tvTitle = view.findViewById(R.id.tvTitle);
        this.titleBackground = view.findViewById(R.id.titleBackground);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.viewPager = view.findViewById(R.id.viewPager);

        this.btnBack = view.findViewById(R.id.btnBack);
        this.btnOption = view.findViewById(R.id.btnOption);
        this.imgProfile = view.findViewById(R.id.imgProfile);
        this.imgCover = view.findViewById(R.id.imgCover);
        this.tvName = view.findViewById(R.id.tvName);
        this.tvUsername = view.findViewById(R.id.tvUsername);
        this.btnFollow = view.findViewById(R.id.btnFollow);
        this.tvFollow = view.findViewById(R.id.tvFollow);
        this.imgFollow = view.findViewById(R.id.imgFollow);
        this.tvFollowers = view.findViewById(R.id.tvFollowers);
        this.tvFollowings = view.findViewById(R.id.tvFollowings);
        this.tvDescription = view.findViewById(R.id.tvDescription);
        this.btnEdit = view.findViewById(R.id.btnEdit);
        this.btnUnblock = view.findViewById(R.id.btnUnblock);
        this.btnMessage = view.findViewById(R.id.btnMessage);
        this.followContainer = view.findViewById(R.id.followContainer);
        this.fab = view.findViewById(R.id.fab);
        this.fabSeries = view.findViewById(R.id.fabSeries);
        this.fabPlaylist = view.findViewById(R.id.fabPlaylist);
        this.fabPodcast = view.findViewById(R.id.fabPodcast);
        this.fabRSS = view.findViewById(R.id.fabRSS);
        this.fabVideo = view.findViewById(R.id.fabVideo);
        this.fabDocument = view.findViewById(R.id.fabDocument);
        this.followInfo = view.findViewById(R.id.followInfo);
        this.textBlocked = view.findViewById(R.id.textBlocked);
        this.frameBlock = view.findViewById(R.id.frameBlock);

        // The secondary buttons start hidden but still take layout space, while the document
        // button is removed from the layout entirely when the app contents report no document
        // support.
        this.fabSeries.setVisibility(View.INVISIBLE);
        this.fabPlaylist.setVisibility(View.INVISIBLE);
        this.fabPodcast.setVisibility(View.INVISIBLE);
        this.fabRSS.setVisibility(View.INVISIBLE);
        this.fabVideo.setVisibility(View.INVISIBLE);
        if (!AuthenticationUtils.getAppContents().isDocument()) {
            this.fabDocument.setVisibility(View.GONE);
        } else {
            this.fabDocument.setVisibility(View.INVISIBLE);
        }

        // With the follow feature off, the follow info keeps its space but the follow button is
        // removed.
        if (CustomProject.withFollowFeature) {
            followInfo.setVisibility(View.VISIBLE);
            btnFollow.setVisibility(View.VISIBLE);
        } else {
            followInfo.setVisibility(View.INVISIBLE);
            btnFollow.setVisibility(View.GONE);
        }

        // Hidden buttons are also made non-clickable, so taps reach them only after toggleFab
        // opens the menu; isFabOpen is reset to match this closed state.
        this.fabSeries.setClickable(false);
        this.fabPlaylist.setClickable(false);
        this.fabPodcast.setClickable(false);
        this.fabRSS.setClickable(false);
        this.fabVideo.setClickable(false);
        this.fabDocument.setClickable(false);
        this.isFabOpen = false;

        ReduceScrollSensitivity.reduce(this.viewPager);
        this.viewPager.setAdapter(this.userProfilePagerAdapterSvara);

        // On one's own profile (userId equals the logged-in id), the follow controls are hidden
        // and edit is shown; any other profile gets the reverse.
        if (userId.equals(AuthenticationUtils.getLoggeInUserId(getContext()))) {
            followContainer.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            followContainer.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
        }

        // Each secondary action first closes the menu, then opens its screen 400 ms later through
        // a post on the clicked view, so the close animation starts before navigation.
        fab.setOnClickListener(view1 -> toggleFab());
        fabSeries.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(() -> {
                getBaseActivity().startFragment(SeriesCreateFragment.newInstance());
            },400);
        });
        fabPodcast.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(() -> {
                getBaseActivity().startFragment(UploadFragment.newInstance());
            }, 400);
        });
        fabPlaylist.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(() -> {
                getBaseActivity().startFragment(NewPlaylistFragment.newInstance());
            }, 400);
        });
        fabRSS.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(this::showInputRSS, 400);
        });
        fabVideo.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(() -> {
                getBaseActivity().startFragment(new NewVideoFragment());
            }, 400);
        });

        fabDocument.setOnClickListener(view1 -> {
            toggleFab();
            view1.postDelayed(() -> {
                getBaseActivity().startFragment(new FragmentCreateDocument());
            }, 400);
        });

        // The create FAB appears only on one's own profile, and the report/block option only on
        // other people's.
        if (userId.equals(AuthenticationUtils.getLoggeInUserId(getContext()))) {
            fab.show();
            btnOption.setVisibility(View.GONE);
        } else {
            fab.hide();
            btnOption.setVisibility(View.VISIBLE);
        }

        // Opens the report/block dialog for the account the listener currently holds; when the
        // dialog completes, it asks the listener to reload the account if the listener is still
        // set.
        btnOption.setOnClickListener(view1 -> {
            ReportBlockDialog
                .reportBlockUser(userProfileListener.getAccount(), getBaseActivity(), () -> {
                    if (userProfileListener != null) {
                        userProfileListener.reloadAccount();
                    }
                })
                .show(getBaseActivity().getSupportFragmentManager(), "Report");
        });


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The app bar's Y goes negative as it scrolls up. Once -Y reaches the total scroll range,
        // the title and its background fade in over 500 ms; otherwise they fade out, but only if
        // they were shown. Example: with a range of 300, Y at -300 gives 300 >= 300, so the title
        // is shown; a later Y of -120 with isTitleShow true fades it out. A callback at an
        // unchanged Y returns early, so the fade does not restart.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (prevY == appBarLayout.getY())
                return;

            prevY = appBarLayout.getY();
            if ((appBarLayout.getY() * -1) >= appBarLayout.getTotalScrollRange()) {
                titleBackground.animate().alpha(1).setDuration(500).start();
                tvTitle.animate().alpha(1).setDuration(500).start();
                isTitleShow = true;
            } else if (isTitleShow) {
                titleBackground.animate().alpha(0).setDuration(500).start();
                tvTitle.animate().alpha(0).setDuration(500).start();
                isTitleShow = false;
            }
        });

        // Tab labels come from the adapter's page titles; attach links the tabs and the pages so
        // that selecting one moves the other.
        new TabLayoutMediator(tabLayout, viewPager,
            (tab, position) -> tab.setText(userProfilePagerAdapterSvara.getPageTitle(position))
        ).attach();

        btnBack.setOnClickListener(view1 -> {
            userProfileListener.getBaseActivity().onBackPressed();
        });

        btnFollow.setOnClickListener(view1 -> {
            userProfileListener.onFollowClick();
        });

        tvFollowers.setOnClickListener(view1 -> {
            userProfileListener.getBaseActivity().startFragment(FollowingsFragment.newInstance(userId, FollowingsFragment.TYPE_FOLLOWERS));
        });

        tvFollowings.setOnClickListener(view1 -> {
            userProfileListener.getBaseActivity().startFragment(FollowingsFragment.newInstance(userId, FollowingsFragment.TYPE_FOLLOWINGS));
        });

        // Reads the username from the listener's account at click time, so a tap needs an account
        // to have been loaded already.
        btnMessage.setOnClickListener(view1 ->
                userProfileListener.getBaseActivity().startFragment(DirectMessageFragment.newInstancce(userId, false, userProfileListener.getAccount().getUsername()))
									   );
        btnEdit.setOnClickListener(view1 -> {
            userProfileListener
                .getBaseActivity()
                .startFragment(UserSettingFragment.newInstance());
        });
    }

    private void showInputRSS() {
        getBaseActivity().startFragment(new RSSFragment());
    }

    /**
     * Flips the create menu. Closing disables taps, rotates the main button back and plays
     * staggered close animations on each secondary button; opening plays the rotate-forward and
     * open animations, then enables taps. isFabOpen records the result. The document button takes
     * part only when the app contents support documents, and otherwise it is set GONE on every
     * toggle. The animations are loaded with the application context from FacebookSdk, not the
     * presenter's context.
     */
    private void toggleFab() {
        if (!AuthenticationUtils.getAppContents().isDocument()) {
            this.fabDocument.setVisibility(View.GONE);
        }

        if (isFabOpen) {
            this.fabSeries.setClickable(false);
            this.fabPlaylist.setClickable(false);
            this.fabPodcast.setClickable(false);
            this.fabRSS.setClickable(false);
            this.fabVideo.setClickable(false);

            fab.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_backward));

            fabRSS.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close));
            fabVideo.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close_2));
            fabSeries.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close_3));
            fabPlaylist.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close_4));
            fabPodcast.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close_5));

            // On close, the document button reuses the podcast button's fab_close_5 animation.
            if (AuthenticationUtils.getAppContents().isDocument()) {
                this.fabDocument.setClickable(false);
                fabDocument.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close_5));
            }

            isFabOpen = false;
        } else {
            fab.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_forward));

            // On open, the document button reuses the podcast button's fab_open animation.
            if (AuthenticationUtils.getAppContents().isDocument()) {
                fabDocument.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open));
                this.fabDocument.setClickable(true);
            }
            fabPodcast.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open));
            fabPlaylist.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open_2));
            fabSeries.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open_3));
            fabVideo.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open_4));
            fabRSS.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open_5));
            this.fabSeries.setClickable(true);
            this.fabPlaylist.setClickable(true);
            this.fabPodcast.setClickable(true);
            this.fabRSS.setClickable(true);
            this.fabVideo.setClickable(true);
            isFabOpen = true;
        }
    }

    @Override
    public void onAccountLoaded(Account account) {
        tvTitle.setText(account.getFullName());
        tvName.setText(account.getFullName());
        // The username gets an @ prefix; for example, "alice" is shown as "@alice".
        tvUsername.setText(String.format("@%s", account.getUsername()));
        tvDescription.setText(account.getAbout());

        if (account.isBlocked()) {
            textBlocked.setVisibility(View.VISIBLE);
            // The notice string is formatted with the @-prefixed username.
            textBlocked.setText(getContext().getString(R.string.inter_block_user_info, "@" + account.getUsername()));
            frameBlock.setVisibility(View.VISIBLE);
            followContainer.setVisibility(View.GONE);
            followInfo.setVisibility(View.GONE);
            // The description only becomes invisible here, so it still takes space, whereas the
            // unblockable branch removes it from the layout.
            tvDescription.setVisibility(View.INVISIBLE);
            btnOption.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            btnUnblock.setVisibility(View.GONE);

            imgProfile.setImageResource(R.drawable.default_profile);
            imgCover.setImageResource(R.drawable.default_cover);
        } else if (account.isUnblockable()) {
            frameBlock.setVisibility(View.VISIBLE);
            textBlocked.setVisibility(View.VISIBLE);
            textBlocked.setText(getContext().getString(R.string.inter_blocked_user_info, "@" + account.getUsername()));
            followContainer.setVisibility(View.GONE);
            followInfo.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
            btnOption.setVisibility(View.INVISIBLE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            imgProfile.setImageResource(R.drawable.default_profile);
            imgCover.setImageResource(R.drawable.default_cover);
            btnUnblock.setVisibility(View.VISIBLE);
            // Unblocking sends the account id to the report service. Retrofit calls onResponse for
            // any HTTP response, error codes included, so each of them triggers a reload; a
            // network failure reaches the empty onFailure and leaves the screen as it is.
            btnUnblock.setOnClickListener(view -> {
                ReportService reportService = ServiceGenerator
                        .createServiceAdditionalFeatures(ReportService.class, view.getContext());
                reportService.unblock(new BlockBody(account.getId()))
                        .enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (userProfileListener != null) {
                                    userProfileListener.reloadAccount();
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        });
            });
        } else {
            // Each image loads through PlaceholderUtil with a placeholder plus a URL; only this
            // branch replaces the default drawables set in the other two.
            PlaceholderUtil.into(imgProfile.getContext(), account.getImages().getPlaceholder(), account.getCoverImageMedium(), imgProfile);
            PlaceholderUtil.into(imgCover.getContext(), account.getImages().getCoverImages().getPlaceholder(), account.getImages().getCoverImages().getCoverImage640(), imgCover);
            frameBlock.setVisibility(View.GONE);
            textBlocked.setVisibility(View.GONE);
            followContainer.setVisibility(View.VISIBLE);
            followInfo.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            btnOption.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            btnUnblock.setVisibility(View.GONE);

            // These click listeners are set only for a normal account; the blocked branches do not
            // remove them.
            imgProfile.setOnClickListener(view -> {
                showProfilePicture(account);
            });

            imgCover.setOnClickListener(view -> {
                showCoverPicture(account);
            });

            // Repeats the own-profile check from onCreateView, because the lines above have just
            // made the options and follow controls visible for everyone.
            if (userId.equals(AuthenticationUtils.getLoggeInUserId(getContext()))) {
                fab.show();
                btnOption.setVisibility(View.GONE);
                followContainer.setVisibility(View.GONE);
                btnEdit.setVisibility(View.VISIBLE);
            } else {
                fab.hide();
                btnOption.setVisibility(View.VISIBLE);
                followContainer.setVisibility(View.VISIBLE);
                btnEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStatsLoaded(AccountStats stats) {
        // The counts go through toString into format strings, so getFollowers and getFollowings
        // must not return null.
        tvFollowers.setText(getContext().getResources().getString(R.string.inter_user_profile_followers, stats.getFollowers().toString()));
        tvFollowings.setText(getContext().getResources().getString(R.string.inter_user_profile_followings, stats.getFollowings().toString()));
    }

    @Override
    public void onFollowStateLoaded(boolean isFollowing) {
        // Following shows the unfollow label, background and icon, with white text and icon tint;
        // not following shows the follow versions, tinted with the theme's colorText1.
        if (isFollowing) {
            tvFollow.setText(getContext().getString(R.string.inter_user_profile_unfollow));
            btnFollow.setBackgroundResource(R.drawable.user_profile_unfollow_button);
            tvFollow.setTextColor(Color.WHITE);
            imgFollow.setImageResource(R.drawable.ic_unfollow);
            ImageViewCompat.setImageTintList(imgFollow, ColorStateList.valueOf(Color.WHITE));
        } else {
            tvFollow.setText(getContext().getString(R.string.inter_user_profile_follow));
            btnFollow.setBackgroundResource(R.drawable.user_profile_follow_button);
            tvFollow.setTextColor(ThemeHelper.getColorAttr(getContext(), R.attr.colorText1));
            imgFollow.setImageResource(R.drawable.ic_follow);
            ImageViewCompat.setImageTintList(imgFollow, ColorStateList.valueOf(ThemeHelper.getColorAttr(getContext(), R.attr.colorText1)));
        }
    }

    private void showProfilePicture(Account account) {
        // Opens the full image only when image640 is non-null, non-empty and not a single space; a
        // single space counts as no image.
        if (account != null && account.getImages().getImage640() != null && !account.getImages().getImage640().isEmpty() && !account.getImages().getImage640().equals(" ")) {
            DialogShowImage.newInstance(getContext(),
                account.getImages().getImage640(),
                account.getImages().getPlaceholder()).show(getBaseActivity().getSupportFragmentManager(), "dialog");
        }
    }

    private void showCoverPicture(Account account) {
        // Whether to open is decided by getHeaderImage under the same null, empty and single-space
        // rules, while the dialog itself loads the 640 cover image and the cover placeholder.
        if (account != null && account.getHeaderImage() != null && !account.getHeaderImage().isEmpty() && !account.getHeaderImage().equals(" ")) {
            DialogShowImage.newInstance(getContext(),
                account.getImages().getCoverImages().getCoverImage640(),
                account.getImages().getCoverImages().getPlaceholder()).show(getBaseActivity().getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public int getStatusBarColor() {
        if (getContext() == null)
            return Color.BLACK;

        return ContextCompat.getColor(getContext(), R.color.transparent);
    }
}
