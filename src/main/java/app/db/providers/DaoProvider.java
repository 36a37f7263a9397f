/*
 * Builds one DAO over a shared RoomDb_Impl each time invoke runs, with the DAO type fixed by the
 * integer given to the constructor. Indexes 0 through 13 each map to their own DAO class. Every
 * other value falls through to the petrol-station-points DAO. Nothing is cached, so every call
 * returns a new object.
 */
package app.db.providers;

import kotlin.jvm.functions.Function0;

import sellatec.core.data_store.api.db.dao.AppLinksDao_Impl;
import sellatec.core.data_store.api.db.dao.CardsDao_Impl;
import sellatec.core.data_store.api.db.dao.CountriesDao_Impl;
import sellatec.core.data_store.api.db.dao.CouponsDao_Impl;
import sellatec.core.data_store.api.db.dao.FavoritesDao_Impl;
import sellatec.core.data_store.api.db.dao.HelpInfoDao_Impl;
import sellatec.core.data_store.api.db.dao.LevelsDao_Impl;
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao_Impl;
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao_Impl;
import sellatec.core.data_store.api.db.dao.PromoCodesDao_Impl;
import sellatec.core.data_store.api.db.dao.QrOfflineDao_Impl;
import sellatec.core.data_store.api.db.dao.RatingNewDao_Impl;
import sellatec.core.data_store.api.db.dao.RatingTagsDao_Impl;
import sellatec.core.data_store.api.db.dao.RegionsDao_Impl;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao_Impl;
import sellatec.core.data_store.impl.room.RoomDb_Impl;

// Creates the DAO implementation selected by index for the given database.
public final class DaoProvider implements Function0 {
   /**
    * Fixed at construction and read on every invoke, so a given provider always yields the same
    * DAO type.
    */
   public final int index;
   /**
    * Handed unchanged to whichever DAO constructor runs. The provider does not check it for null.
    */
   public final RoomDb_Impl database;

   public DaoProvider(RoomDb_Impl database, final int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      // Each branch constructs a new DAO, so two invoke calls on the same provider return two
      // distinct objects.
      switch (index) {
         case 0 -> {
            return new FavoritesDao_Impl(database);
         }
         case 1 -> {
            return new CountriesDao_Impl(database);
         }
         case 2 -> {
            return new HelpInfoDao_Impl(database);
         }
         case 3 -> {
            return new RegionsDao_Impl(database);
         }
         case 4 -> {
            return new CardsDao_Impl(database);
         }
         case 5 -> {
            return new CouponsDao_Impl(database);
         }
         case 6 -> {
            return new PromoCodesDao_Impl(database);
         }
         case 7 -> {
            return new QrOfflineDao_Impl(database);
         }
         case 8 -> {
            return new LoyaltyProgramDao_Impl(database);
         }
         case 9 -> {
            return new RatingTagsDao_Impl(database);
         }
         case 10 -> {
            return new LevelsDao_Impl(database);
         }
         case 11 -> {
            return new RatingNewDao_Impl(database);
         }
         case 12 -> {
            return new AppLinksDao_Impl(database);
         }
         case 13 -> {
            return new ViewedItemsDao_Impl(database);
         }
         // Catches every index outside 0 to 13, such as 14 or -1. An out-of-range index therefore
         // silently yields PetrolStationPointsDao_Impl instead of an error.
         default -> {
            return new PetrolStationPointsDao_Impl(database);
         }
      }
   }
}
