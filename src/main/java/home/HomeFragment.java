package home;

import androidx.fragment.app.Fragment;

// A fragment that a MultiCallback of type 6 can target.
public class HomeFragment extends Fragment {
}
