/*
 * Chooses the picture for a vehicle from a tenant configuration held in the session.
 * getVehicleDrawable parses the session's tenant name string as a JSON list of button
 * configurations and finds the first entry whose deployment id equals the given one, ignoring
 * case. It passes that entry to pickVehicleDrawable, which matches model names inside the entry's
 * org id and refines the choice by year and, for two models, by a colour in the button id. When
 * the list is null or no entry matches, defaultDrawable handles the model and year instead. The
 * vehicles field is replaced by each parse.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.nissan.welvavan.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.session.SessionStore;
import chat.settings.ChatButtonConfig;
import com.google.gson.reflect.TypeToken;

public class VehicleImageResolver {

    Context context;
    /**
     * Holds the list parsed by the latest getVehicleDrawable call; it is null after a parse of a
     * null configuration string.
     */
    List<ChatButtonConfig> vehicles;
    Gson gson;

    public VehicleImageResolver(Context context){
        this.context = context;
        gson = new Gson();
        vehicles = new ArrayList<ChatButtonConfig>();
    }

    /**
     * Whatever the model and year, the value returned is the brand logo drawable loaded on the
     * last line.
     */
    private Drawable defaultDrawable(String model, String year){

        if(model.contains("370Z")){
            context.getResources().getDrawable(R.drawable.n370z_19_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.n370z_20_pearlwhite);
            }
        }else if(model.contains("ALTIMA")){
            context.getResources().getDrawable(R.drawable.altima_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.altima_20_pearlwhite);
            }
        }else if(model.contains("ARMADA")){
            context.getResources().getDrawable(R.drawable.armada_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.armada_20_pearlwhite);
            }
        }else if(model.contains("FRONTIER")){
            context.getResources().getDrawable(R.drawable.frontier_18_glacierwhite);
            if(year.contains("19")){
                context.getResources().getDrawable(R.drawable.frontier_19_glacierwhite);
            }
        }else if(model.contains("GT")){
            context.getResources().getDrawable(R.drawable.gtr_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.gtr_20_brilliant_silver);
            }
        }else if(model.contains("KICKS")){
            context.getResources().getDrawable(R.drawable.kicks_18_aspenwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.kicks_20_aspenwhite);
            }
        }else if(model.contains("LEAF")){
            context.getResources().getDrawable(R.drawable.leaf_18_pearlwhite);
        }else if(model.contains("MAXIMA")){
            context.getResources().getDrawable(R.drawable.maxima_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.maxima_20_pearlwhite);
            }
        }else if(model.contains("MURANO")){
            context.getResources().getDrawable(R.drawable.murano_18_pearlwhite);
        }else if(model.contains("NV")){
            context.getResources().getDrawable(R.drawable.nv_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.nv_20_pearlwhite);
            }
        }else if(model.contains("PATHFINDER")){
            context.getResources().getDrawable(R.drawable.pathfinder_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.pathfinder_20_pearlwhite);
            }
        }else if(model.contains("ROGUE")){
            context.getResources().getDrawable(R.drawable.rogue_18_pearlwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.rogue_20_pearlwhite);
            }
        }else if(model.contains("SENTRA")){
            context.getResources().getDrawable(R.drawable.sentra_18_aspenwhite);
            if(year.contains("19")){
                context.getResources().getDrawable(R.drawable.sentra_19_aspenwhite);
            }
        }else if(model.contains("TITAN")){
            context.getResources().getDrawable(R.drawable.titan_18_pearlwhite);
            if(year.contains("19")){
                context.getResources().getDrawable(R.drawable.titan_19_pearlwhite);
            }
        }
        else if(model.contains("VERSA")){
            context.getResources().getDrawable(R.drawable.versanote_18_aspenwhite);
            if(year.contains("20")){
                context.getResources().getDrawable(R.drawable.versanote_20_aspenwhite);
            }
        }
        else{
            context.getResources().getDrawable(R.drawable.rogue_18_pearlwhite);
        }
        return context.getResources().getDrawable(R.drawable.default_nissan_brand_logo);
    }

    /**
     * Picks an image by testing the org id for model names with case-sensitive substring checks,
     * top to bottom, so the first name found decides the branch. For example, an org id containing
     * both "ROGUE" and "GT" takes the GT branch because GT is tested earlier. Inside a branch the
     * base image is set first, and a later year or colour test may overwrite it, so the last
     * matching assignment wins.
     */
    private Drawable pickVehicleDrawable(ChatButtonConfig config, String year){

        Drawable drawable = null;
        // The year tests are substring tests on the whole string, not numeric comparisons: year
        // "2020" contains "20" and selects the 370Z 20 image.
        if(config.getOrgId().contains("370Z")){
            drawable = context.getResources().getDrawable(R.drawable.n370z_19_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.n370z_20_pearlwhite);
            }
        }else if(config.getOrgId().contains("ALTIMA")){
            drawable = context.getResources().getDrawable(R.drawable.altima_18_pearlwhite);
            // The colour comes from the button id, compared ignoring case; a colour other than the
            // three listed keeps the Pearl White image set just above.
            if(config.getButtonId().equalsIgnoreCase("PearlWhite")) {
                drawable = context.getResources().getDrawable(R.drawable.altima_18_pearlwhite);
            }else if(config.getButtonId().equalsIgnoreCase("ScarletEmber")){
                drawable = context.getResources().getDrawable(R.drawable.altima_18_scarletember);
            }else if(config.getButtonId().equalsIgnoreCase("SuperBlack")){
                drawable = context.getResources().getDrawable(R.drawable.altima_18_superblack);
            }
            // For a "20" year the colour is tested again to pick the matching 20 image, and an
            // unlisted colour leaves the 18 image in place. Example: button id "superblack" with
            // year "2020" gives altima_20_superblack.
            if(year.contains("20")){
                if(config.getButtonId().equalsIgnoreCase("PearlWhite")){
                    drawable = context.getResources().getDrawable(R.drawable.altima_20_pearlwhite);
                }
                else if(config.getButtonId().equalsIgnoreCase("ScarletEmber")){
                    drawable = context.getResources().getDrawable(R.drawable.altima_20_scarletember);
                }
                else if(config.getButtonId().equalsIgnoreCase("SuperBlack")){
                    drawable = context.getResources().getDrawable(R.drawable.altima_20_superblack);
                }
            }
        }else if(config.getOrgId().contains("ARMADA")){
            drawable = context.getResources().getDrawable(R.drawable.armada_18_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.armada_20_pearlwhite);
            }
        }else if(config.getOrgId().contains("FRONTIER")){
            drawable = context.getResources().getDrawable(R.drawable.frontier_18_glacierwhite);
            // Frontier, Sentra and Titan test for "19" instead of "20": year "2019" selects the 19
            // image.
            if(year.contains("19")){
                drawable = context.getResources().getDrawable(R.drawable.frontier_19_glacierwhite);
            }
        }else if(config.getOrgId().contains("GT")){
            drawable = context.getResources().getDrawable(R.drawable.gtr_18_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.gtr_20_brilliant_silver);
            }
        }else if(config.getOrgId().contains("KICKS")){
            drawable = context.getResources().getDrawable(R.drawable.kicks_18_aspenwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.kicks_20_aspenwhite);
            }
        }else if(config.getOrgId().contains("LEAF")){
            // Leaf ignores the year and gets the same image every time; Murano below does the
            // same.
            drawable = context.getResources().getDrawable(R.drawable.leaf_18_pearlwhite);
        }else if(config.getOrgId().contains("MAXIMA")){
            drawable = context.getResources().getDrawable(R.drawable.maxima_18_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.maxima_20_pearlwhite);
            }
        }else if(config.getOrgId().contains("MURANO")){
            drawable = context.getResources().getDrawable(R.drawable.murano_18_pearlwhite);
        }else if(config.getOrgId().contains("NV")){
            drawable = context.getResources().getDrawable(R.drawable.nv_18_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.nv_20_pearlwhite);
            }
        }else if(config.getOrgId().contains("PATHFINDER")){
            drawable = context.getResources().getDrawable(R.drawable.pathfinder_18_pearlwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.pathfinder_20_pearlwhite);
            }
        }else if(config.getOrgId().contains("ROGUE")) {
            if(config.getButtonId().equalsIgnoreCase("PearlWhite")) {
                drawable = context.getResources().getDrawable(R.drawable.rogue_18_pearlwhite);
            }else if(config.getButtonId().equalsIgnoreCase("MonarchOrange")) {
                drawable = context.getResources().getDrawable(R.drawable.rogue_18_monarchorange);
            }else if(config.getButtonId().equalsIgnoreCase("BrilliantSilver")) {
                drawable = context.getResources().getDrawable(R.drawable.rogue_18_brilliantsilver);
            }
            // With a "20" year the same three colours switch to their 20 images; an unlisted
            // colour stays null.
            if(year.contains("20")) {
                if(config.getButtonId().equalsIgnoreCase("PearlWhite")) {
                    drawable = context.getResources().getDrawable(R.drawable.rogue_20_pearlwhite);
                }else if(config.getButtonId().equalsIgnoreCase("MonarchOrange")) {
                    drawable = context.getResources().getDrawable(R.drawable.rogue_20_monarchorange);
                }else if(config.getButtonId().equalsIgnoreCase("BrilliantSilver")) {
                    drawable = context.getResources().getDrawable(R.drawable.rogue_20_brilliantsilver);
                }
            }
        }else if(config.getOrgId().contains("SENTRA")){
            drawable = context.getResources().getDrawable(R.drawable.sentra_18_aspenwhite);
            if(year.contains("19")){
                drawable = context.getResources().getDrawable(R.drawable.sentra_19_aspenwhite);
            }
        }else if(config.getOrgId().contains("TITAN")){
            drawable = context.getResources().getDrawable(R.drawable.titan_18_pearlwhite);
            if(year.contains("19")){
                drawable = context.getResources().getDrawable(R.drawable.titan_19_pearlwhite);
            }
        }else if(config.getOrgId().contains("VERSA")){
            drawable = context.getResources().getDrawable(R.drawable.versanote_18_aspenwhite);
            if(year.contains("20")){
                drawable = context.getResources().getDrawable(R.drawable.versanote_20_aspenwhite);
            }
        }else{
            // An org id that contains none of the model names gets the brand logo.
            drawable = context.getResources().getDrawable(R.drawable.default_nissan_brand_logo);
        }

        return drawable;
    }

    /**
     * Returns the configured image for the deployment id when the session configuration lists it,
     * otherwise the result of defaultDrawable. Model is used only on that default path, while year
     * is used on both paths.
     */
    public Drawable getVehicleDrawable(String deploymentId, String model, String year){

        Drawable drawable = null;
        boolean isMapped = false;

        // The tenant name string in the session store is read as the JSON configuration; it is
        // read and parsed again on every call.
        String config = SessionStore.getInstance().getTenantName();
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ChatButtonConfig objects rather than maps.
        Type type = new TypeToken<List<ChatButtonConfig>>(){}.getType();
        vehicles = gson.fromJson(config, type);

        if(vehicles != null){
            for (int i=0; i < vehicles.size(); i++) {
                // Deployment ids match ignoring case; the first match wins and the loop stops.
                if(vehicles.get(i).getDeploymentId().equalsIgnoreCase(deploymentId)){
                    //set the correct image
                    drawable = pickVehicleDrawable(vehicles.get(i), year);
                    isMapped = true;
                    break;
                }
            }

            // isMapped separates a matched entry from no match, so a matched Rogue entry with an
            // unlisted colour still returns its null drawable rather than the default.
            if(isMapped){
                return drawable;
            }else {
                return defaultDrawable(model, year);
            }
        }else {
            // A null parse result, such as from a missing configuration string, goes straight to
            // the default.
            return defaultDrawable(model, year);
        }
    }

}
