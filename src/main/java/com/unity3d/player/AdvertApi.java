/*
 * Placement id strings per ad slot; AdvertModel copies Jl_PlacementId, C_PlacementId and
 * Ba_PlacementId into its fields.
 */
package com.unity3d.player;

public class AdvertApi {
    public static final String Sp_PlacementId="YOUR_SPLASH_PLACEMENT_ID";//开屏
    public static final String Jl_PlacementId="YOUR_REWARD_PLACEMENT_ID";//激励
    public static final String C_PlacementId="YOUR_INTERSTITIAL_PLACEMENT_ID";//插屏
    public static final String Ba_PlacementId="YOUR_BA_PLACEMENT_ID";
}
