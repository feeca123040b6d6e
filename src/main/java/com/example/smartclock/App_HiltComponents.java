/*
 * Declares the Dagger component tree that Hilt uses to inject the app's Android classes, with one
 * nested abstract class per component and one small module for each parent-to-child link.
 * SingletonC is the root and owns ServiceC and ActivityRetainedC. ActivityRetainedC owns ActivityC
 * and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. Each
 * link works the same way: a builder module names the child in its subcomponents and binds the
 * child's Builder to Hilt's builder type, and the parent installs that module. Entry-point
 * interfaces on a parent let Hilt's component managers fetch those builders, and the injector
 * supertypes on each component decide which classes it can inject.
 */
package com.example.smartclock;

import com.example.smartclock.data.timers.TimersService_GeneratedInjector;
import com.example.smartclock.di.AppModule;
import com.example.smartclock.di.ErrorModule;
import com.example.smartclock.di.HiltWrapper_DataModule;
import com.example.smartclock.di.HiltWrapper_DatabaseModule;
import com.example.smartclock.di.HiltWrapper_DispatcherModule;
import com.example.smartclock.service.AlarmService_GeneratedInjector;
import com.example.smartclock.ui.component.activity.AlarmExecuteActivity_GeneratedInjector;
import com.example.smartclock.ui.component.activity.EditThemeActivity_GeneratedInjector;
import com.example.smartclock.ui.component.activity.MainActivity_GeneratedInjector;
import com.example.smartclock.ui.component.activity.NowPlayingActivity_GeneratedInjector;
import com.example.smartclock.ui.component.activity.QuickAlarmActivity_GeneratedInjector;
import com.example.smartclock.ui.component.activity.SetAlarmActivity_GeneratedInjector;
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast_GeneratedInjector;
import com.example.smartclock.ui.component.broadcast.SnoozeAlarmBroadcast_GeneratedInjector;
import com.example.smartclock.ui.component.dialog.DeleteFavoriteSongDialog_GeneratedInjector;
import com.example.smartclock.ui.component.dialog.DeleteSingleDialog_GeneratedInjector;
import com.example.smartclock.ui.component.dialog.OptionAutoSnoozeDialog_GeneratedInjector;
import com.example.smartclock.ui.component.dialog.OptionFlashDialog_GeneratedInjector;
import com.example.smartclock.ui.component.dialog.SoundTimersDialog_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.AlarmFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.AlarmShowFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.AllMissionFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.ChooseRingtoneFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.ChooseRingtoneFromFilesFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.CompletedAlarmFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetAlarmFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetUpMathFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetupLevelFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetupMemoryFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetupShakingFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SetupTypingFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.alarm.SnoozeFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.home.HomeFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.music.FavoriteMusicFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.music.SleepFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.settings.AddTimerFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.settings.MultipleTimersFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.settings.SettingFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.settings.StopwatchWithLapsFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.settings.TimerFullScreenFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.themes.MyThemeMoreFragment_GeneratedInjector;
import com.example.smartclock.ui.component.fragment.themes.ThemesFragment_GeneratedInjector;
import com.example.smartclock.ui.component.mission.MathFragment_GeneratedInjector;
import com.example.smartclock.ui.component.mission.MemoryFragment_GeneratedInjector;
import com.example.smartclock.ui.component.mission.ShakingFragment_GeneratedInjector;
import com.example.smartclock.ui.component.mission.TypingFragment_GeneratedInjector;
import com.example.smartclock.ui.component.viewmodel.MainViewModel_HiltModules;
import com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel_HiltModules;
import com.example.smartclock.ui.component.viewmodel.RingtoneViewModel_HiltModules;
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel_HiltModules;
import com.example.smartclock.ui.component.viewmodel.ThemeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; the suppression silences
 * nullness-checker warnings on everything inside.
 */
@SuppressWarnings("nullness")
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers use only the nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Makes ViewWithFragmentC a child of whatever component installs this module, which here is only
   * FragmentC, so views tied to a fragment get a component that also sees fragment bindings.
   */
  @Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the nested Builder under Hilt's ViewWithFragmentComponentBuilder type, which is what
     * the view component manager asks for through the entry point on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC is built from an activity's component and can
   * read every activity-level binding.
   */
  @Module(subcomponents = App_HiltComponents.FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * The fragment component manager obtains a FragmentComponentBuilder through the entry point
     * that ActivityC implements; without this binding that entry point has nothing to return and
     * no fragment component can be built.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a sibling of FragmentC for views that belong to an
   * activity but not to a fragment.
   */
  @Module(subcomponents = App_HiltComponents.ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Binds the nested Builder to ViewComponentBuilder, the type returned through
     * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a view model's component hangs off
   * the component that survives configuration changes, matching the view model's own lifetime.
   */
  @Module(subcomponents = App_HiltComponents.ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder, from which it builds a ViewModelC
     * for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created as a child of the retained
   * component and sees its bindings.
   */
  @Module(subcomponents = App_HiltComponents.ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which places the retained component directly under the
   * application-wide graph.
   */
  @Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the retained-component builder entry point on SingletonC; this is how a new
     * ActivityRetainedC is created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a component directly under the root, and no
   * activity-level bindings are visible to them.
   */
  @Module(subcomponents = App_HiltComponents.ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reads this builder through the ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * The six activity injector supertypes fix which activities this component can inject; an
   * activity left off the list cannot have its fields injected here. The two builder modules make
   * FragmentC and ViewC its children. The view-model entry points let each activity's default
   * factory reach the set of view-model keys held by the parent.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AlarmExecuteActivity_GeneratedInjector,
      EditThemeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NowPlayingActivity_GeneratedInjector,
      QuickAlarmActivity_GeneratedInjector,
      SetAlarmActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // All methods come from Hilt's ActivityComponentBuilder; the nested interface gives Dagger a
    // concrete subcomponent builder that ActivityCBuilderModule can bind.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds bindings that outlive a single activity instance. Each KeyModule registers one of the
   * five view models here, and each needs its matching BindsModule in ViewModelC, so adding a view
   * model means editing both lists. The lifecycle module supplies the retained lifecycle object
   * exposed through the lifecycle entry point.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MultipleTimersViewModel_HiltModules.KeyModule.class,
          RingtoneViewModel_HiltModules.KeyModule.class,
          SleepMusicViewModel_HiltModules.KeyModule.class,
          ThemeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the Hilt builder type so ActivityRetainedCBuilderModule can bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs the BindsModule for the same five view models that ActivityRetainedC lists as keys.
   * Together with the view-model module, these fill the map of view-model providers that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MultipleTimersViewModel_HiltModules.BindsModule.class,
          RingtoneViewModel_HiltModules.BindsModule.class,
          SleepMusicViewModel_HiltModules.BindsModule.class,
          ThemeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so the two services injected here see only the bindings coming from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements TimersService_GeneratedInjector,
      AlarmService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder so ServiceCBuilderModule can bind it for the service
     * manager.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors; it only carries the activity's bindings down to views that ask
   * for a Hilt component.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects the dialogs, screens and mission fragments listed as supertypes, and every fragment
   * used with Hilt has to appear in this list. Its only module makes ViewWithFragmentC its child.
   * The fragment entry point gives each fragment's default factory the view-model keys from the
   * parent graph.
   */
  @Subcomponent(modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements DeleteFavoriteSongDialog_GeneratedInjector,
      DeleteSingleDialog_GeneratedInjector,
      OptionAutoSnoozeDialog_GeneratedInjector,
      OptionFlashDialog_GeneratedInjector,
      SoundTimersDialog_GeneratedInjector,
      AlarmFragment_GeneratedInjector,
      AlarmShowFragment_GeneratedInjector,
      AllMissionFragment_GeneratedInjector,
      ChooseRingtoneFragment_GeneratedInjector,
      ChooseRingtoneFromFilesFragment_GeneratedInjector,
      CompletedAlarmFragment_GeneratedInjector,
      SetAlarmFragment_GeneratedInjector,
      SetUpMathFragment_GeneratedInjector,
      SetupLevelFragment_GeneratedInjector,
      SetupMemoryFragment_GeneratedInjector,
      SetupShakingFragment_GeneratedInjector,
      SetupTypingFragment_GeneratedInjector,
      SnoozeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      FavoriteMusicFragment_GeneratedInjector,
      SleepFragment_GeneratedInjector,
      AddTimerFragment_GeneratedInjector,
      MultipleTimersFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      StopwatchWithLapsFragment_GeneratedInjector,
      TimerFullScreenFragment_GeneratedInjector,
      MyThemeMoreFragment_GeneratedInjector,
      ThemesFragment_GeneratedInjector,
      MathFragment_GeneratedInjector,
      MemoryFragment_GeneratedInjector,
      ShakingFragment_GeneratedInjector,
      TypingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The leaf of the tree, with no modules or injectors; it sees fragment, activity, retained and
   * singleton bindings through its parents.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ErrorModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AlarmBroadcast_GeneratedInjector,
      SnoozeAlarmBroadcast_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
